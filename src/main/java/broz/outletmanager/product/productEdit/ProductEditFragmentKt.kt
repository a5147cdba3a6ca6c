package broz.outletmanager.product.productEdit
