/*
 * Bundles a condition with its population and subpopulation into an Article, and either population
 * may be null.
 */
package gov.pelraro.std.tx.data.repositories.articles

import gov.pelraro.std.tx.data.database.articles.Article
import gov.pelraro.std.tx.data.service.entities.Condition
import gov.pelraro.std.tx.data.service.entities.Population

class ArticleMapper {

    fun map(condition: Condition, population: Population?, subPopulation: Population?) = Article(condition, population, subPopulation)
}
