package gov.pelraro.std.tx.utils

import timber.log.Timber

object  SmartLogger

{
    fun  production(message: String)
    {
        // Every production message goes out at error priority through Timber.
        Timber.e(message)
    }

   fun debug(message: String)
   {
       // Debug messages are not logged
   }
}
