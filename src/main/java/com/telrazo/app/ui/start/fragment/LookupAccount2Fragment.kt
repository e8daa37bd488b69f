/*
 * Shows the accounts passed as a JSON list under the "data" argument and lets the user copy their
 * user names to the clipboard. init builds the adapter, parses the JSON with gson and fills the
 * list. It shows a copy-all button only when there is at least one account. The title back button
 * and the system back button both finish the whole activity.
 */
package com.telrazo.app.ui.start.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback

import com.google.gson.reflect.TypeToken
import com.telrazo.app.R
import com.telrazo.app.adapter.LookupAccountAdapter
import com.telrazo.app.base.BaseFragment
import com.telrazo.app.bean.LookupAccountItemBean
import com.telrazo.app.databinding.FragmentLookupAccount2Binding

import java.lang.reflect.Type

class LookupAccount2Fragment : BaseFragment<FragmentLookupAccount2Binding>() {

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): FragmentLookupAccount2Binding {
        return FragmentLookupAccount2Binding.inflate(inflater, container, false)
    }

    override fun init() {
        binding.rlTitle.ibBack.setOnClickListener { activity?.finish() }
        binding.rlTitle.tvTitle.text = "账号列表"
        val dataAdapter = LookupAccountAdapter(ArrayList())
        dataAdapter.setEmptyView(R.layout.layout_list_empty)
        // A child click in any row copies only that row's user_name as plain text, replacing
        // whatever clip the clipboard held before.
        dataAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = dataAdapter.data[position]
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Label", bean.user_name)
            clipboard.setPrimaryClip(clip)
            showToast("已复制到粘贴板")
        }
        binding.rvList.adapter = dataAdapter
        // With no arguments or no "data" key, the adapter stays empty, its empty view shows, and
        // the right title button is left as the layout sets it.
        val data = if (arguments != null) requireArguments().getString("data") else null
        if (data != null) {
            // The TypeToken keeps the generic list type, so gson builds LookupAccountItemBean
            // elements rather than plain maps.
            val type: Type = object : TypeToken<ArrayList<LookupAccountItemBean?>?>() {}.type
            val result = gson.fromJson<ArrayList<LookupAccountItemBean>>(data, type)
            dataAdapter.setNewInstance(result)
            if (dataAdapter.data.size > 0) {
                binding.rlTitle.ivRight.text = "一键复制"
                binding.rlTitle.ivRight.visibility = View.VISIBLE
                binding.rlTitle.ivRight.setOnClickListener {
                    val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copy every user name at once, one per line
                    val names = dataAdapter.data.joinToString("\n") { bean -> bean.user_name ?: "" }
                    // A null user_name becomes an empty line, so names a, null, b copy as a, a
                    // blank line, then b.
                    val clip = ClipData.newPlainText("Label", names)
                    clipboard.setPrimaryClip(clip)
                    showToast("已复制到粘贴板")
                }
            } else {
                binding.rlTitle.ivRight.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so while the fragment is active,
        // system back finishes the activity instead of returning to the lookup form.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })
    }
}
