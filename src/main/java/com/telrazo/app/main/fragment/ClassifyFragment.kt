/*
 * Shows a category browser: a list of top-level category tags beside a list of the selected tag's
 * child categories. Each adapter is bound to a list field that the fragment fills with clear and
 * addAll and then notifies. The adapters must therefore exist before requestCategory runs. The
 * network result selects the first tag and loads its children, and tapping a tag swaps the
 * children. Tapping a child or the search bar opens BaseNavActivity with a navigation graph id in
 * a Bundle.
 */
package com.telrazo.app.main.fragment

import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bin.david.form.utils.DensityUtils
import com.galdelin.base.bean.BaseBean
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitService
import com.telrazo.app.R
import com.telrazo.app.adapter.ClassifyContentChildAdapter
import com.telrazo.app.adapter.ClassifyTagAdapter
import com.telrazo.app.api.ShopService
import com.telrazo.app.base.BaseFragment
import com.telrazo.app.base.BaseNavActivity
import com.telrazo.app.bean.CategoryBean
import com.telrazo.app.databinding.FragmentClassifyBinding

class ClassifyFragment : BaseFragment<FragmentClassifyBinding>() {

    private lateinit var classifyTagAdapter: ClassifyTagAdapter
    private lateinit var classifyContentAdapter: ClassifyContentChildAdapter
    /**
     * Backs the tag adapter. It is changed only with clear and addAll followed by
     * notifyDataSetChanged, so the adapter's list reference stays the same.
     */
    private val classifyTagBeanList = arrayListOf<CategoryBean>()
    /**
     * Backs the content adapter and holds the children of the checked tag. Click positions index
     * into it directly.
     */
    private val classifyContentList = arrayListOf<CategoryBean.ChildBean>()

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?): FragmentClassifyBinding {
        return FragmentClassifyBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // Forward the window insets to the root view itself
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
            if (Build.VERSION.SDK_INT >= 20) {
                // On API 20 and up, the compat insets are converted to platform insets and passed
                // to the root view's own handler. The insets are then returned unchanged.
                view.onApplyWindowInsets(insets.toWindowInsets())
            }
            insets
        }

        binding.llSearch.setOnClickListener {
            val bundle = Bundle()
            // The search screen is described by the navigation graph id plus a start page name
            // that BaseNavActivity reads from the Bundle.
            bundle.putInt("graphResId", R.navigation.nav_goods_search_graph)
            bundle.putString("startPage", "Discount")
            gotoActivity(BaseNavActivity::class.java, bundle)
        }

        classifyTagAdapter = ClassifyTagAdapter(classifyTagBeanList)
        classifyTagAdapter.setOnItemClickListener { adapter, view, position ->
            for (beatBean in classifyTagBeanList) {
                beatBean.check = false
            }
            val beatBean = classifyTagBeanList[position]
            beatBean.check = true
            classifyTagAdapter.notifyDataSetChanged()
            // The shown children are replaced with the tapped tag's child list, then the content
            // view is refreshed.
            classifyContentList.clear()
            classifyContentList.addAll(beatBean.child)
            classifyContentAdapter.notifyDataSetChanged()
        }
        binding.rvClassifyTag.adapter = classifyTagAdapter

        classifyContentAdapter = ClassifyContentChildAdapter(classifyContentList)
        classifyContentAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString(
                "categoryId",
                classifyContentList[position].id.toString() + ""
            )
            bundle.putInt("graphResId", R.navigation.nav_goods_list_graph)
            gotoActivity(BaseNavActivity::class.java, bundle)
        }
        binding.rlClassifyContent.adapter = classifyContentAdapter
        binding.rlClassifyContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // The offsets follow a three-position cycle, for example position 4 gives 1, so
                // left and right are both 20dp. Position 3 gives 0, so left is 30dp and right is
                // 10dp. Each item gets 40dp of horizontal padding in total.
                val itemPosition = parent.getChildLayoutPosition(view) % 3
                if (itemPosition == 0) {
                    outRect.left = DensityUtils.dp2px(context, 30f)
                } else if (itemPosition == 1) {
                    outRect.left = DensityUtils.dp2px(context, 20f)
                } else if (itemPosition == 2) {
                    outRect.left = DensityUtils.dp2px(context, 10f)
                }
                if (itemPosition == 0) {
                    outRect.right = DensityUtils.dp2px(context, 10f)
                } else if (itemPosition == 1) {
                    outRect.right = DensityUtils.dp2px(context, 20f)
                } else if (itemPosition == 2) {
                    outRect.right = DensityUtils.dp2px(context, 30f)
                }
                // Every item gets the same 30dp top gap, including the first row.
                outRect.top = DensityUtils.dp2px(context, 30f)
            }

        })

        // This runs last because its success callback calls notifyDataSetChanged on both lateinit
        // adapters.
        requestCategory()
    }

    private fun requestCategory() {
        RetrofitService.getService(ShopService::class.java)
            .getGoodsCategory(token)
            .compose(ThreadTransformer<BaseBean<MutableList<CategoryBean>>>())
            .subscribe({
                if (it != null) {
                    // Only error 0 counts as success. An empty data list leaves both lists as they
                    // were.
                    if (it.error == 0) {
                        val data: MutableList<CategoryBean> = it.data
                        if (data.size > 0) {
                            // The first tag is marked checked before it is copied in, so it shows
                            // as selected and its children fill the content list.
                            data[0].check = true
                            classifyTagBeanList.clear()
                            classifyTagBeanList.addAll(data)
                            classifyTagAdapter.notifyDataSetChanged()
                            classifyContentList.clear()
                            classifyContentList.addAll(classifyTagBeanList[0].child)
                            classifyContentAdapter.notifyDataSetChanged()
                        }
                    } else {
                        showToast(it.message)
                    }
                } else {
                    showToast("请求失败")
                }
            }, {
                // Failures of the request stream show the throwable's message.
                showToast(it.message)
            }).isDisposed
    }
}
