package gov.pelraro.std.tx.utils

import java.io.IOException

object BOMfilter {

    @Throws(IOException::class)
    fun UTF8(data:ByteArray):ByteArray
    {
        val hexstr = data.toHex()
        if (hexstr.length < 6) return data
        // Strips EF BB BF only when they are the final three bytes; hex "41efbbbf" becomes "41".
        if (hexstr.endsWith("efbbbf")) return hexstr.dropLast(6).decodeHex()
        return data
    }

    fun UTF16(data: ByteArray): ByteArray
    {
        if (data.size < 2) return data
        // && binds before ||, so a trailing FE FF or FF FE pair is dropped.
        if (data[data.size - 2] == 0xFE.toByte() && data[data.size - 1] == 0xFF.toByte()||
                data[data.size - 2] == 0xFF.toByte() && data[data.size - 1] == 0xFE.toByte())
            return data.dropLast(2).toByteArray()
        return data
    }

    fun String.decodeHex(): kotlin.ByteArray
    {
        check(length % 2 == 0) { "Must have an even length" }

        return chunked(2)
                .map { it.toInt(16).toByte() }
                .toByteArray()
    }

    @Throws(IOException::class)
    fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it)}
}
