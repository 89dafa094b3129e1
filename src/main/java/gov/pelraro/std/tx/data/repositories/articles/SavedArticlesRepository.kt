/*
 * Keeps the saved articles as a single JSON list in private shared preferences. Every call reads
 * and parses the whole list again. Each change rewrites the whole list, so no copy is held between
 * calls. Membership checks rely on Article equality.
 */
package gov.pelraro.std.tx.data.repositories.articles

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gov.pelraro.std.tx.data.database.articles.Article

class SavedArticlesRepository(context: Context) {

    companion object {
        private const val SAVED_ARTICLES_LIST_KEY = "saved_articles_list"
    }

    /**
     * The preferences file is named after this class's simple name.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(SavedArticlesRepository::class.simpleName, Context.MODE_PRIVATE)

    fun isSaved(article: Article) = getArticles().contains(article)

    fun saveArticle(article: Article) {
        val articles = getArticles()
        // The list is only written when the article is absent, so it never gains a duplicate
        // through this method.
        if (!articles.contains(article)) {
            articles.add(article)
            saveArticles(articles)
        }
    }

    fun removeArticle(article: Article) {
        val articles = getArticles()
        if (articles.contains(article)) {
            articles.remove(article)
            saveArticles(articles)
        }
    }

    fun getArticles() : MutableList<Article> {
        val json = sharedPreferences.getString(SAVED_ARTICLES_LIST_KEY, "")
        val itemType = object : TypeToken<MutableList<Article>>() {}.type
        // A missing key or a null parse result gives a new empty ArrayList, so callers can always
        // add to the result.
        return Gson().fromJson<MutableList<Article>>(json, itemType) ?: ArrayList()
    }

    private fun saveArticles(articles: MutableList<Article>) {
        val data = Gson().toJson(articles)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next getArticles sees the change.
        sharedPreferences.edit().putString(SAVED_ARTICLES_LIST_KEY, data).apply()
    }
}
