package broz.outletmanager
