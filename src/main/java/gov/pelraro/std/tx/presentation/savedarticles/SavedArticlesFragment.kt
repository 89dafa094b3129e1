/*
 * Shows the user's saved articles in a list, reads them from SavedArticlesRepository and opens a
 * condition detail screen when one is tapped. The repository is created in onViewCreated before
 * the list is set up, because setup reads the articles from it. A removal is applied to the
 * repository first and then to the adapter. The empty message appears once the repository holds no
 * articles.
 */
package gov.pelraro.std.tx.presentation.savedarticles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import gov.pelraro.std.tx.R
import gov.pelraro.std.tx.data.database.articles.Article
import gov.pelraro.std.tx.data.repositories.articles.SavedArticlesRepository
import gov.pelraro.std.tx.databinding.FragmentSavedArticlesBinding
import gov.pelraro.std.tx.presentation.BaseFragment
import gov.pelraro.std.tx.presentation.shared.PaddingItemDecoration

class SavedArticlesFragment : BaseFragment() {

    private lateinit var binding: FragmentSavedArticlesBinding
    private lateinit var savedArticlesAdapter: SavedArticlesAdapter
    private lateinit var savedArticlesRepository : SavedArticlesRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        screenName = "SavedArticles"
        showDarkActionBar(getString(R.string.saved))
        binding = FragmentSavedArticlesBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! holds here because the fragment already has a view and so is attached.
        savedArticlesRepository = SavedArticlesRepository(context!!)
        setUpSavedArticlesList()
    }

    private fun setUpSavedArticlesList() {
        // Method references bind the adapter's row callbacks to this fragment's handlers.
        savedArticlesAdapter = SavedArticlesAdapter(::onArticleSelected, ::onArticleRemoved)
        binding.savedArticlesList.layoutManager = LinearLayoutManager(context)
        binding.savedArticlesList.addItemDecoration(
            PaddingItemDecoration(
                resources.getDimension(R.dimen.padding_16).toInt()
            )
        )
        binding.savedArticlesList.adapter = savedArticlesAdapter

        savedArticlesAdapter.load(savedArticlesRepository.getArticles())
        // getArticles is read a second time for the empty check, and the message is only ever made
        // visible in this class.
        if(savedArticlesRepository.getArticles().isEmpty()) {
            showNoItemsMessage()
        }
    }

    private fun onArticleSelected(article: Article) {
        // Absent population or subpopulation ids are passed as empty strings.
        var direction =
            SavedArticlesFragmentDirections.actionSavedArticlesFragmentToConditionDetailFragment(
                article.condition.id,
                article.population?.id ?: "",
                article.subPopulation?.id ?: "",
                ""
            )

        safeNavigate(findNavController(), direction, currentPage)
    }

    private fun onArticleRemoved(article: Article) {
        savedArticlesRepository.removeArticle(article)
        savedArticlesAdapter.removeItem(article)
        // Checked against the repository, not the adapter, after both have dropped the article.
        if(savedArticlesRepository.getArticles().isEmpty()) {
            showNoItemsMessage()
        }
    }

    private fun showNoItemsMessage() {
        binding.noItemsMessage.visibility = View.VISIBLE
    }

}
