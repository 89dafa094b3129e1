package gov.pelraro.std.tx.utils

import timber.log.Timber

object  SmartLogger

{
    fun  production(mesg: String)
    {
        // Every production message goes out at error priority through Timber.
        Timber.e(mesg)
    }

   fun debug(mesg: String)
   {
       // Debug messages are not logged
   }
}
