/*
 * Builds Retrofit service proxies on an OkHttp client that rewrites each outgoing request and
 * re-buffers each successful response. The constructor fixes the base URL, the connect timeout and
 * a 30-second read timeout, then installs two inner interceptors in order. RequestInterceptor adds
 * fixed headers and a stable_version query parameter. DecryptInterceptor reads a successful
 * response body fully into memory and replaces it with a string body of the same content type.
 * createService turns the stored builders into a client and a Retrofit instance, and getInstance
 * only constructs a new generator with default arguments, so nothing is cached between callers.
 */
package broz.outletmanager.network

import android.content.Context
import android.text.TextUtils
import broz.outletmanager.utils.Session
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Only baseUrl and timeOut shape the client: timeOut is the connect timeout in seconds, and the
 * default baseUrl is the session value "baseUrl" unless that value is empty, in which case a
 * built-in address is used.
 */
class ServiceGenerator(
    context: Context,
    dontEncode:Boolean=true,
    baseUrl: String = if(Session.getSession("baseUrl",context)=="")"https://outlet-api.example/api/"
    else
        Session.getSession("baseUrl",context),
    timeOut: Long = 30
) {
    /**
     * Both builders are kept rather than built here, so createService can produce a client and
     * Retrofit instance on each call.
     */
    private val builder: Retrofit.Builder
    private val httpClient: OkHttpClient.Builder


    init{

        val logging = HttpLoggingInterceptor()
        val requestInterceptor = RequestInterceptor(context)
        logging.level = HttpLoggingInterceptor.Level.BODY
        // The read timeout stays at 30 seconds whatever timeOut is passed.
        httpClient = OkHttpClient.Builder()
            .connectTimeout(timeOut, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
        val decryptInterceptor = DecryptInterceptor(context)

        // Interceptors run in the order added, so the header and query rewrite is applied before
        // DecryptInterceptor passes the request on to the network.
        httpClient.interceptors().add(requestInterceptor)
        httpClient.addInterceptor(decryptInterceptor);

        // Certificates are always checked against the requested host name
        httpClient.hostnameVerifier { s, sslSession ->
            HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession)

        }
        builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
    }

    fun <S> createService(serviceClass: Class<S>): S {

        // Each call builds a new OkHttpClient from the shared builder; services created from one
        // generator share its settings but not a client instance.
        return builder
            .client(httpClient.build())
            .build()
            .create(serviceClass)

    } inner class RequestInterceptor internal constructor(internal var c: Context) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder: okhttp3.Request.Builder
            val originalRequest = chain.request();

            // Both branches start from a copy of the original request; for POST the method and
            // body are set again explicitly from the original.
            if (originalRequest.method().equals("POST", ignoreCase = true)) {
                builder = originalRequest.newBuilder().method(
                    originalRequest.method(),
                    originalRequest.body()
                );
            } else {
                builder = originalRequest.newBuilder()
            }
            // addHeader appends rather than replaces, so a request that already carries one of
            // these headers is sent with both values.
            builder.addHeader("Authorization", "Grocery");
            builder.addHeader("Content-type", "application/json");
            builder.addHeader("version", "1180");
            // For example, a request path products?page=2 leaves as
            // products?page=2&stable_version=1180, since the parameter is added after any existing
            // ones.
            val url = originalRequest.url().newBuilder()
                .addQueryParameter("stable_version", "1180")
                .build()
            builder.url(url)
            return chain.proceed(builder.build());
        }
    }

    inner class DecryptInterceptor internal constructor(internal var c: Context) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            // Only responses with a 2xx status are rebuilt; any other response is returned exactly
            // as received.
            val originalResponse = chain.proceed(originalRequest)
            if (originalResponse.isSuccessful()) {
                val builder = originalResponse.newBuilder()
                var contentType: String? = originalResponse.header("Content-Type")
                // MediaType.parse needs a value, so an absent or empty Content-Type is treated as
                // JSON.
                if (TextUtils.isEmpty(contentType)) {
                    contentType = "application/json" // Ensure there is a content type
                }

                val responseBody = originalResponse.body()
                if (responseBody != null) {
                    // The whole body is drained into memory before the response is returned, so
                    // callers receive a fully buffered body.
                    val inputStream = responseBody.byteStream()
                    // Create a buffer using a ByteArrayOutputStream
                    val byteArrayOutputStream = ByteArrayOutputStream()

                    // Read the data in chunks
                    val buffer = ByteArray(1024)
                    var bytesRead = 0
                    while (true) {
                        bytesRead = inputStream.read(buffer)
                        // read returns -1 at end of stream and otherwise between 1 and 1024 bytes
                        // per chunk, all of which are appended.
                        if (bytesRead == -1) break

                        // Append the read bytes to the ByteArrayOutputStream
                        byteArrayOutputStream.write(buffer, 0, bytesRead)
                    }

                    // Convert the buffer to a string
                    val originalContent: String?
                    try {
                        // The bytes are decoded as UTF-8 whatever charset the Content-Type header
                        // names.
                        originalContent = byteArrayOutputStream.toString("UTF-8")
                        val newBody =
                            ResponseBody.create(MediaType.parse(contentType), originalContent)
                        builder.body(newBody)
                        return builder.build()
                    } catch (e: Exception) {
                        // If decoding or building the body throws, the exception is printed and
                        // control falls through to return originalResponse.
                        e.printStackTrace()
                    }
                }
            }
            return originalResponse

        }
    }


    companion object {


        @JvmStatic
        fun getInstance(
            context: Context
        ): ServiceGenerator {
            return ServiceGenerator(context)
        }
    }
}
