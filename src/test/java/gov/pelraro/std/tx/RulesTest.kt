/*
 * Plain JUnit checks, with no Robolectric runner, of three rules. HtmlTextParser must cut HTML
 * into sections around each element with a padding-left indent. BOMfilter must strip UTF-8 and
 * UTF-16 byte-order marks only at the front. And a condition's nested populations, passed through
 * ConditionsMapper and Converters' JSON as the database would store them, must come back with only
 * two levels.
 */
package gov.pelraro.std.tx

import gov.pelraro.std.tx.data.database.Converters
import gov.pelraro.std.tx.data.repositories.conditions.ConditionsMapper
import gov.pelraro.std.tx.data.service.entities.Condition
import gov.pelraro.std.tx.data.service.entities.Population
import gov.pelraro.std.tx.presentation.shared.HtmlTextParser
import gov.pelraro.std.tx.presentation.shared.HtmlTextParser.HtmlTextSection
import gov.pelraro.std.tx.utils.BOMfilter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The rules the screens rest on: indented HTML, the QR link's byte-order mark, stored conditions. */
class RulesTest {

    @Test
    fun htmlIsSplitAroundEachIndentedElement() {
        // With no indented element, the whole input is one section at the default indent.
        assertEquals(listOf(HtmlTextSection("<p>plain</p>")), HtmlTextParser.parse("<p>plain</p>"))
        val html = "<p>a</p><p style=\"padding-left: 40px;\">b</p><p>c</p><ul style=\"padding-left: 80px;\"><li>d</li></ul><p>e</p>"
        // Each indented element becomes its own section carrying its px number, here 40 and 80.
        // The plain text between them forms separate sections, so five elements give five
        // sections. The next assertion shows that input ending in an indented element still gets
        // an empty section after it.
        assertEquals(listOf(
            HtmlTextSection("<p>a</p>"), HtmlTextSection("<p style=\"padding-left: 40px;\">b</p>", 40),
            HtmlTextSection("<p>c</p>"), HtmlTextSection("<ul style=\"padding-left: 80px;\"><li>d</li></ul>", 80),
            HtmlTextSection("<p>e</p>")), HtmlTextParser.parse(html))
        // another px value before the indent is not taken for it
        assertEquals(listOf(HtmlTextSection("<p>12px</p>"), HtmlTextSection("<p style=\"padding-left: 40px;\">b</p>", 40), HtmlTextSection("")),
            HtmlTextParser.parse("<p>12px</p><p style=\"padding-left: 40px;\">b</p>"))
    }

    @Test
    fun byteOrderMarksAreDroppedAtTheStartOnly() {
        val url = "https://a.b/c".toByteArray()
        val utf8Mark = byteArrayOf(0xEF.toByte(), 0xBB.toByte(), 0xBF.toByte())
        // The three UTF-8 mark bytes are removed when they start the array.
        assertArrayEquals(url, BOMfilter.UTF8(utf8Mark + url))
        // The same three bytes at the end are left in place.
        assertArrayEquals(url + utf8Mark, BOMfilter.UTF8(url + utf8Mark))
        // UTF16 strips the FF FE order.
        assertArrayEquals(url, BOMfilter.UTF16(byteArrayOf(0xFF.toByte(), 0xFE.toByte()) + url))
        // UTF16 also strips the FE FF order.
        assertArrayEquals(url, BOMfilter.UTF16(byteArrayOf(0xFE.toByte(), 0xFF.toByte()) + url))
        // A UTF-16 mark at the end is kept, just as a UTF-8 one is.
        assertArrayEquals(url + byteArrayOf(0xFF.toByte(), 0xFE.toByte()), BOMfilter.UTF16(url + byteArrayOf(0xFF.toByte(), 0xFE.toByte())))
    }

    @Test
    fun storedConditionsKeepTwoLevelsOfPopulations() {
        // Three levels are built: p1 holds p2, which holds p3.
        val deepest = Population("p3", "deepest", false, null, null, null, null)
        val sub = Population("p2", "sub", false, listOf(deepest), null, "s", null)
        val condition = Condition("c", "name", null, false, listOf(Population("p1", "top", false, listOf(sub), null, null, null)), null)
        val mapper = ConditionsMapper()
        val converters = Converters()
        // Going through toDb and then to JSON and back reproduces what the database keeps for the
        // populations column.
        val stored = converters.toPopulations(converters.toPopulationsJson(mapper.toDb(condition).populations))
        val read = mapper.fromDb(mapper.toDb(condition).copy(populations = stored))
        // The read-back top population keeps p2 with all its fields, but p2's own subPopulations
        // become null. So p3 is lost and only two levels survive the round trip.
        assertEquals(listOf(sub.copy(subPopulations = null)), read.populations!!.single().subPopulations)
        // A null population list is written and read back as null, not as an empty list.
        assertNull(converters.toPopulations(converters.toPopulationsJson(null)))
    }
}
