/*
 * Shows saved Article objects as rows in a RecyclerView and reports taps back to its owner through
 * two callbacks. The owner fills it with load and can shrink it with removeItem, and both redraw
 * every row. Each row shows the condition name plus optional population and subpopulation labels.
 * Its tap and its remove button pass that row's article to the callbacks.
 */
package gov.pelraro.std.tx.presentation.savedarticles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gov.pelraro.std.tx.data.database.articles.Article
import gov.pelraro.std.tx.databinding.ItemSavedArticleBinding

class SavedArticlesAdapter(
    val onArticleSelected: (Article) -> Unit,
    val onArticleRemoved: (Article) -> Unit
) : RecyclerView.Adapter<SavedArticlesAdapter.SavedArticleViewHolder>() {

    /**
     * Held by reference: load stores the caller's list itself, not a copy of it.
     */
    private var articles: MutableList<Article> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedArticleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemSavedArticleBinding.inflate(inflater, parent, false)
        return SavedArticleViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return articles.size
    }

    override fun onBindViewHolder(holder: SavedArticleViewHolder, position: Int) {
        holder.bind(articles[position])
    }

    /**
     * Inner so the row listeners can reach the adapter's callbacks.
     */
    inner class SavedArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Views of this holder's own row
        private val binding = ItemSavedArticleBinding.bind(itemView)

        fun bind(article: Article) {
            binding.description.text = article.condition.name
            // population and subPopulation are optional. Each label is hidden, then filled and
            // made visible only when its value is present.
            binding.category.visibility = View.GONE
            binding.subcategory.visibility = View.GONE
            article.population?.let { binding.category.text = it.name; binding.category.visibility = View.VISIBLE }
            article.subPopulation?.let { binding.subcategory.text = it.name; binding.subcategory.visibility = View.VISIBLE }

            // Listeners are set again on each bind, so a recycled row always reports the article
            // it now shows.
            binding.root.setOnClickListener {
                onArticleSelected(article)
            }
            binding.remove.setOnClickListener {
                onArticleRemoved(article)
            }
        }
    }

    fun load(articles: MutableList<Article>) {
        this.articles = articles
        notifyDataSetChanged()
    }

    /**
     * The article must be in the list; indexOf finds the first entry equal to it.
     */
    fun removeItem(article: Article) {
        val index = articles.indexOf(article)
        articles.removeAt(index)
        notifyDataSetChanged()
    }
}
