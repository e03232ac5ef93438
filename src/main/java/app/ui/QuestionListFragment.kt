/*
 * Shows either the question bank or the traffic sign list in a RecyclerView, chosen by an integer
 * type argument. newInstance stores the type under "Type", and onViewCreated binds the layout,
 * reads it back and calls the loader for type 1 or 2. Each loader shows the progress bar and
 * observes a list from an RtoViewModel scoped to this fragment. On each emission it hides the bar,
 * installs a new adapter for the list and logs an event bundle through the host activity.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapter.QuestionListAdapter
import app.adapter.TrafficSignAdapter
import app.databinding.ProgressRecyclerBinding
import app.util.addDividerDecoration
import app.util.setGone
import app.util.setVisible
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.QuestionAnswer
import com.pelmedex.vehicleinfo.model.database.entity.TrafficSigns
import com.pelmedex.vehicleinfo.view.activity.QuestionBankActivity
import viewmodel.RtoViewModel

class QuestionListFragment : Fragment()
{

    companion object Factory
    {
        // Use this instead of the constructor, because the type is kept in the arguments Bundle,
        // which the framework restores when it recreates the fragment.
        fun newInstance(type: Int): QuestionListFragment
        {
            val fragment = QuestionListFragment()
            val bundle = Bundle()
            bundle.putInt("Type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onViewCreated; both loaders touch it, so they may only run after bind.
     */
    private lateinit var binding: ProgressRecyclerBinding

    private fun loadQuestionBank()
    {
        binding.progressBar.setVisible()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callback never reaches a stale binding.
        ViewModelProvider(this).get(RtoViewModel::class.java).getQuestionAnswers().observe(
            viewLifecycleOwner
        ) { questionAnswers: List<QuestionAnswer> ->
            binding.progressBar.setGone()
            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            val adapter = QuestionListAdapter(questionAnswers)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addDividerDecoration()
            // The cast below requires the host to be QuestionBankActivity; any other host throws
            // ClassCastException.
            val bundle = Bundle()
            bundle.putString("load_question_bank", "load_question_bank")
            (activity as QuestionBankActivity).logEvent(bundle)
        }
    }

    /**
     * Follows the same flow as loadQuestionBank, with TrafficSignAdapter and its own event key.
     */
    private fun loadTrafficSigns()
    {
        binding.progressBar.setVisible()
        ViewModelProvider(this).get(RtoViewModel::class.java).getTrafficSigns().observe(
            viewLifecycleOwner
        ) { trafficSignList: List<TrafficSigns> ->
            binding.progressBar.setGone()
            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            val adapter = TrafficSignAdapter(trafficSignList)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addDividerDecoration()
            val bundle = Bundle()
            bundle.putString("load_traffic_sign", "load_traffic_sign")
            (activity as QuestionBankActivity).logEvent(bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_question, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    )
    {
        super.onViewCreated(view, savedInstanceState)
        binding = ProgressRecyclerBinding.bind(view)
        // Missing arguments give 0, and any value other than 1 or 2 loads nothing, leaving the
        // list empty.
        val type = arguments?.getInt("Type") ?: 0
        when(type)
        {
            1 -> loadQuestionBank()
            2 -> loadTrafficSigns()
        }
    }
}
