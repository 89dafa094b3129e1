package gov.pelraro.std.tx.utils

import java.io.IOException

object BOMfilter {

    @Throws(IOException::class)
    fun UTF8(data:ByteArray):ByteArray
    {
        val hex = data.toHex()
        if (hex.length < 6) return data
        // Strips EF BB BF only when they are the first three bytes; hex "efbbbf41" becomes "41".
        if (hex.startsWith("efbbbf")) return hex.drop(6).decodeHex()
        return data
    }

    fun UTF16(data: ByteArray): ByteArray
    {
        if (data.size < 2) return data
        // && binds before ||, so a leading FE FF or FF FE pair is dropped.
        if (data[0] == 0xFE.toByte() && data[1] == 0xFF.toByte()||
                data[0] == 0xFF.toByte() && data[1] == 0xFE.toByte())
            return data.drop(2).toByteArray()
        return data
    }

    fun String.decodeHex(): ByteArray
    {
        check(length % 2 == 0) { "Must have an even length" }

        return chunked(2)
                .map { it.toInt(16).toByte() }
                .toByteArray()
    }

    @Throws(IOException::class)
    fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it)}
}
