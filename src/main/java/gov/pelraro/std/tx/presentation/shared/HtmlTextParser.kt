/*
 * Splits an HTML string into sections, so that each element with a padding-left style stands apart
 * with its pixel value attached. parse counts the key's occurrences and splits once. It then keeps
 * splitting only the last section, which holds the occurrences not yet reached. Text without the
 * key comes back as one section with padding 0.
 */
package gov.pelraro.std.tx.presentation.shared

import java.util.regex.Pattern

class HtmlTextParser {
    companion object {
        //currently only supports one style or available at this time
        private const val INDENT_STYLE_PROPERTY = "padding-left"
        private const val INDENT_STYLE_PROPERTY_UNIT = "px"

        private fun hasKey(searchKey: String, htmlText: String) = htmlText.contains(searchKey, true)

        private fun getOccurrencesCount(searchKey: String, htmlText: String): Int {
            val regex = Pattern.compile(searchKey)
            val matcher = regex.matcher(htmlText)
            var occurrences = 0
            while (matcher.find()) occurrences++
            return occurrences
        }

        /**
         * Each split turns one piece into three: before, padded element and after. Two occurrences
         * give before, first, between, second and after, which is five sections. One occurrence
         * skips the loop and gives three.
         */
        fun parse(htmlText: String): List<HtmlTextSection> = if (hasKey(INDENT_STYLE_PROPERTY, htmlText)) {
            val sections = mutableListOf<HtmlTextSection>()
            var occurrenceCount = getOccurrencesCount(INDENT_STYLE_PROPERTY, htmlText)
            sections.addAll(splitElementsBy(INDENT_STYLE_PROPERTY, INDENT_STYLE_PROPERTY_UNIT, htmlText))
            // The pre-decrement makes the loop run count minus one times, because the first split
            // is already done above.
            while (--occurrenceCount > 0) {
                val lastSection = sections.last()
                sections.remove(lastSection)

                val lastSectionHtml = lastSection.html
                sections.addAll(splitElementsBy(INDENT_STYLE_PROPERTY, INDENT_STYLE_PROPERTY_UNIT, lastSectionHtml))
            }
            sections.toList()
        } else {
            listOf(HtmlTextSection(htmlText))
        }

        private fun splitElementsBy(key: String, valueUnit: String, data: String): List<HtmlTextSection> {
            val keyIndex = data.indexOf(key, 0, true)

            // Skips two characters after the key, such as ": ", and reads up to the first "px"
            // after it. "padding-left: 40px" gives 40.
            val value = data.subSequence(keyIndex + key.length + 2, data.indexOf(valueUnit, keyIndex, false))

            // The element starts at the last '<' at or before the key. Its tag name runs to the
            // first space, so "<p style=..." gives "/p>", and the element ends after the first
            // such closing tag. For "<b>a</b><p style='padding-left: 40px'>b</p>c" this yields
            // "<b>a</b>", the p element with 40, and "c".
            val paddingElementStartIndex = data.lastIndexOf(OPENING_TAG, keyIndex, false)
            val precedingHtml = data.subSequence(0, paddingElementStartIndex)

            val tagName = "/${data.subSequence(paddingElementStartIndex + 1,
                data.indexOf(" ", paddingElementStartIndex, false))}$CLOSING_TAG"

            val paddingElementEndIndex = data.indexOf(tagName, paddingElementStartIndex, false) + tagName.length

            val paddedElement = data.subSequence(paddingElementStartIndex, paddingElementEndIndex)

            val restOfHtml = data.subSequence(paddingElementEndIndex, data.length)

            return listOf(
                HtmlTextSection(precedingHtml.toString()),
                HtmlTextSection(paddedElement.toString(), value.toString().toInt()),
                HtmlTextSection(restOfHtml.toString())
            )
        }

        private const val OPENING_TAG = "<"
        private const val CLOSING_TAG = ">"
    }

    data class HtmlTextSection(val html: String, val padding: Int = 0)
}
