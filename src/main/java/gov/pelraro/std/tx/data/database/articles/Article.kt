/*
 * Plain value, not a Room table, pairing a condition with an optional population and
 * sub-population.
 */
package gov.pelraro.std.tx.data.database.articles

import gov.pelraro.std.tx.data.service.entities.Condition
import gov.pelraro.std.tx.data.service.entities.Population

data class Article(val condition: Condition, val population: Population?, val subPopulation: Population?)
