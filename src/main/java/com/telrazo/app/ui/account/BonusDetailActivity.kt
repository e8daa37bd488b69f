/*
 * Shows one month's bonus records as a paged, scrollable table built from JSON string responses of
 * the bonus endpoint. init picks the current month, wires the month picker and the pull-to-refresh
 * layout, styles the table and runs the first load. loadDataList fetches a first page (on open,
 * pull-to-refresh or month change) and loadMoreDataList fetches later pages from the cursor in
 * nextId. Both parse the response, settle the refresh header, load-more footer and empty image,
 * and pass rows to addSmartTableData. A month change or refresh must reset nextId, dataList and
 * the table before it loads, or rows and cursor from the old period carry over.
 */
package com.telrazo.app.ui.account

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.format.bg.BaseBackgroundFormat
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.table.MapTableData
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.galdelin.base.network.ThreadTransformer
import com.galdelin.base.network.retrofit.RetrofitStrService
import com.galdelin.base.view.MyClassicsHeader
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.telrazo.app.R
import com.telrazo.app.api.BitCoinService
import com.telrazo.app.base.BaseActivity
import com.telrazo.app.databinding.ActivityBonusDetailBinding
import com.telrazo.app.utils.JsonHelper
import com.telrazo.app.view.MonthPickerDialog
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class BonusDetailActivity : BaseActivity<ActivityBonusDetailBinding>() {

    /**
     * Paging cursor sent as the first request argument. It is 0 for a first page and is replaced
     * by the response's next_id after each successful parse; a next_id of 0 during load-more ends
     * paging.
     */
    private var nextId = 0
    /**
     * Rows asked for per request. A returned list shorter than this is read as the last page: with
     * 15 asked and 9 returned, load-more is turned off.
     */
    private var pageSize = 15
    /**
     * Holds only the latest page's list, not all rows shown. The empty image and the error paths
     * decide from it, so it is set to null whenever a fresh first load starts.
     */
    private var dataList: JSONArray? = null

    /**
     * Month is kept without padding ("3"), but one picked from the dialog may keep a leading zero
     * ("03"). month.toInt() in the request normalises both forms before padding.
     */
    private var month = ""
    private var year = ""

    override fun getContentView(layoutInflater: LayoutInflater): ActivityBonusDetailBinding {
        return ActivityBonusDetailBinding.inflate(layoutInflater)
    }

    override fun init() {
        binding.ibBack.setOnClickListener {
            onBackPressed()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            QMUIStatusBarHelper.translucent(this)
            QMUIStatusBarHelper.setStatusBarLightMode(this)
        }

        val cal = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
        month = (cal[Calendar.MONTH] + 1).toString()
        year = cal[Calendar.YEAR].toString()

        binding.tvMonth.text = month
        binding.llSelectMonth.setOnClickListener {
            MonthPickerDialog(this)
                .setOnOperateListener { i, s ->
                    // 2: a date was picked, formatted as "yyyy-MM"
                    if (i == 2) {
                        // The picked text is "year-month", so index 1 is the month and index 0 the
                        // year.
                        month = s.split("-")[1]
                        year = s.split("-")[0]
                        binding.tvMonth.text = month
                        // Clears the old month's rows and cursor before loading.
                        // setNoMoreData(false) also removes a no-more-data footer left by the
                        // previous month.
                        dataList = null
                        if (binding.smartTable.tableData != null) {
                            binding.smartTable.tableData.clear()
                            binding.smartTable.invalidate()
                        }
                        nextId = 0
                        binding.srlRefresh.setEnableLoadMore(true)
                        binding.srlRefresh.setNoMoreData(false)
                        // Passes true so the loading dialog shows and a short first page disables
                        // load-more.
                        loadDataList(true)
                    }
                }
                .show()
        }

        // The table is styled before the first load, so the first addSmartTableData builds columns
        // on a configured table.
        initSmartRefreshLayout()
        initSmartTable()
        loadDataList(true)
    }

    private fun initSmartRefreshLayout() {
        binding.srlRefresh.setRefreshHeader(MyClassicsHeader(this))
        binding.srlRefresh.setRefreshFooter(ClassicsFooter(this))
        binding.srlRefresh.setOnRefreshListener {
            // Same reset as a month change, but it passes false: the refresh header already shows
            // progress, so no dialog is opened.
            dataList = null
            if (binding.smartTable.tableData != null) {
                binding.smartTable.tableData.clear()
            }
            nextId = 0
            binding.srlRefresh.setEnableLoadMore(true)
            loadDataList(false)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            // Continues from the nextId stored by the last successful load.
            loadMoreDataList()
        }
    }

    /**
     * Fetches the page at nextId for the selected period. With showLoading true it drives the
     * loading dialog. It replaces the table contents, then uses the response to finish whichever
     * refresh or load state is active.
     */
    private fun loadDataList(showLoading: Boolean) {
        if (showLoading) {
            showLoadingDialog()
        }
        RetrofitStrService.getService(BitCoinService::class.java)
            .bouns(
                nextId, pageSize, token,
                year + String.format("%02d", month.toInt())
            )
            .compose(ThreadTransformer())
            .subscribe(
                {
                    if (showLoading) {
                        dismissLoadingDialog()
                    }
                    // Emptied before parsing, so the page received here replaces the rows shown
                    // rather than adding to them.
                    if (binding.smartTable.tableData != null) {
                        binding.smartTable.tableData.clear() // 加载json之前先清空表格数据
                    }
                    try {
                        val jsonObject = JSONObject(it)
                        val error = jsonObject.getInt("error")
                        if (error == 0) {
                            val data = jsonObject.getJSONObject("data")
                            // These fields are read with get calls that throw when a key is
                            // missing. Any such response falls to the catch below, the parse-error
                            // toast shows and the table is left unchanged.
                            val count = data.getInt("count")
                            val isOver = data.getBoolean("is_over")
                            // Local value shadows the field; the field is only updated further
                            // down through this.nextId.
                            val nextId = data.getInt("next_id")
                            val header = data.getJSONArray("header")
                            dataList = data.getJSONArray("list")
                            // Only non-refresh loads judge load-more here. For a refresh, the
                            // finishRefresh calls below set the footer state.
                            if (showLoading) {
                                if (dataList != null) {
                                    if (dataList!!.length() < pageSize) {
                                        binding.srlRefresh.setEnableLoadMore(false)
                                    }
                                } else {
                                    binding.srlRefresh.setEnableLoadMore(false)
                                }
                            }
                            // A full page ends the refresh normally, while a short or missing list
                            // ends it with the no-more-data footer.
                            if (binding.srlRefresh.state == RefreshState.Refreshing) {
                                if (dataList != null) {
                                    if (dataList!!.length() >= pageSize) {
                                        binding.srlRefresh.finishRefresh()
                                    } else {
                                        binding.srlRefresh.finishRefreshWithNoMoreData()
                                    }
                                } else {
                                    binding.srlRefresh.finishRefreshWithNoMoreData()
                                }
                            }
                            // During load-more, a next_id of 0 marks the last page.
                            if (binding.srlRefresh.state == RefreshState.Loading) {
                                if (nextId == 0) {
                                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                                } else {
                                    binding.srlRefresh.finishLoadMore()
                                }
                            }
                            // Stored after the state checks, so the next load-more request starts
                            // from the cursor the server returned.
                            this.nextId = nextId
                            // The empty image shows when the page is missing or has no rows.
                            if (dataList != null) {
                                if (dataList!!.length() > 0) {
                                    binding.ivEmpty.visibility = View.GONE
                                } else {
                                    binding.ivEmpty.visibility = View.VISIBLE
                                }
                            } else {
                                binding.ivEmpty.visibility = View.VISIBLE
                            }
                            dataList?.let { data -> addSmartTableData(data, header) }
                        } else {
                            // On a server error, dataList still holds the previous page, or null
                            // after a reset. Load-more stays on only if that page was full.
                            if (dataList != null) {
                                if (dataList!!.length() < pageSize) {
                                    binding.srlRefresh.setEnableLoadMore(false)
                                }
                            } else {
                                binding.srlRefresh.setEnableLoadMore(false)
                            }
                            if (dataList != null) {
                                if (dataList!!.length() > 0) {
                                    binding.ivEmpty.visibility = View.GONE
                                } else {
                                    binding.ivEmpty.visibility = View.VISIBLE
                                }
                            } else {
                                binding.ivEmpty.visibility = View.VISIBLE
                            }
                            if (binding.srlRefresh.state == RefreshState.Refreshing) {
                                binding.srlRefresh.finishRefresh()
                            }
                            if (binding.srlRefresh.state == RefreshState.Loading) {
                                binding.srlRefresh.finishLoadMore()
                            }
                            // Every nonzero error code except 104200 shows the server's message as
                            // a toast. 104200 ends without a toast.
                            if (error != 104200) {
                                val msg = jsonObject.getString("message")
                                showToast(msg)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        showToast(getString(R.string.txt_data_parse_error))
                    }
                },
                {
                    // Network or stream failure: close any open indicators, then base the empty
                    // image and load-more on the last page kept in dataList.
                    if (showLoading) {
                        dismissLoadingDialog()
                    }
                    if (binding.srlRefresh.state == RefreshState.Refreshing) {
                        binding.srlRefresh.finishRefresh()
                    }
                    if (binding.srlRefresh.state == RefreshState.Loading) {
                        binding.srlRefresh.finishLoadMore()
                    }
                    if (dataList != null) {
                        if (dataList!!.length() > 0) {
                            binding.ivEmpty.visibility = View.GONE
                        } else {
                            binding.ivEmpty.visibility = View.VISIBLE
                        }
                    } else {
                        binding.ivEmpty.visibility = View.VISIBLE
                    }
                    if (dataList != null) {
                        if (dataList!!.length() >= pageSize) {
                            // A full previous page leaves load-more enabled so the user can retry
                            // by pulling up.
                            return@subscribe
                        }
                    }
                    binding.srlRefresh.setEnableLoadMore(false)
                }
            ).isDisposed
    }

    /**
     * Requests the next page with the current cursor. It shows no dialog, does not clear the table
     * and does not touch the empty image on success, so addSmartTableData appends the new rows
     * after the existing ones.
     */
    private fun loadMoreDataList() {
        RetrofitStrService.getService(BitCoinService::class.java)
            .bouns(
                nextId, pageSize, token,
                year + String.format("%02d", month.toInt())
            )
            .compose(ThreadTransformer())
            .subscribe(
                {
                    try {
                        val jsonObject = JSONObject(it)
                        val error = jsonObject.getInt("error")
                        if (error == 0) {
                            val data = jsonObject.getJSONObject("data")
                            val count = data.getInt("count")
                            val isOver = data.getBoolean("is_over")
                            val nextId = data.getInt("next_id")
                            val header = data.getJSONArray("header")
                            // Overwrites dataList with this page alone, so later short-page checks
                            // look only at the newest page.
                            dataList = data.getJSONArray("list")
                            // Covers a pull-to-refresh started while this request was still in
                            // flight.
                            if (binding.srlRefresh.state == RefreshState.Refreshing) {
                                if (dataList != null) {
                                    if (dataList!!.length() >= pageSize) {
                                        binding.srlRefresh.finishRefresh()
                                    } else {
                                        binding.srlRefresh.finishRefreshWithNoMoreData()
                                    }
                                } else {
                                    binding.srlRefresh.finishRefreshWithNoMoreData()
                                }
                            }
                            if (binding.srlRefresh.state == RefreshState.Loading) {
                                // next_id 0 ends paging and shows the no-more-data footer; any
                                // other value keeps load-more available.
                                if (nextId == 0) {
                                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                                } else {
                                    binding.srlRefresh.finishLoadMore()
                                }
                            }
                            this.nextId = nextId
                            dataList?.let { data -> addSmartTableData(data, header) }
                        } else {
                            // Server error: load-more is turned off when the previous page was
                            // short or missing.
                            if (dataList != null) {
                                if (dataList!!.length() < pageSize) {
                                    binding.srlRefresh.setEnableLoadMore(false)
                                }
                            } else {
                                binding.srlRefresh.setEnableLoadMore(false)
                            }
                            if (binding.srlRefresh.state == RefreshState.Refreshing) {
                                binding.srlRefresh.finishRefresh()
                            }
                            if (binding.srlRefresh.state == RefreshState.Loading) {
                                binding.srlRefresh.finishLoadMore()
                            }
                            // As in loadDataList, 104200 is the one nonzero code that shows no
                            // toast.
                            if (error != 104200) {
                                val msg = jsonObject.getString("message")
                                showToast(msg)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        showToast(getString(R.string.txt_data_parse_error))
                    }
                },
                {
                    // Failure only finishes the active indicator and updates the empty image.
                    // nextId is unchanged, so a retry asks for the same page.
                    if (binding.srlRefresh.state == RefreshState.Refreshing) {
                        binding.srlRefresh.finishRefresh()
                    }
                    if (binding.srlRefresh.state == RefreshState.Loading) {
                        binding.srlRefresh.finishLoadMore()
                    }
                    if (dataList != null) {
                        if (dataList!!.length() > 0) {
                            binding.ivEmpty.visibility = View.GONE
                        } else {
                            binding.ivEmpty.visibility = View.VISIBLE
                        }
                    } else {
                        binding.ivEmpty.visibility = View.VISIBLE
                    }
                    if (dataList != null) {
                        if (dataList!!.length() >= pageSize) {
                            return@subscribe
                        }
                    }
                    binding.srlRefresh.setEnableLoadMore(false)
                }
            ).isDisposed
    }

    private fun initSmartTable() {
        // Minimum width is the screen width, so a table with few columns still spans the whole
        // screen.
        binding.smartTable.config.setMinTableWidth(ScreenUtils.getScreenWidth())
        binding.smartTable.config.setShowTableTitle(false) // 不显示表格标题
        binding.smartTable.config.setShowXSequence(false) // 不显示横向序列号
        binding.smartTable.config.setShowYSequence(false) // 不显示纵向序列号

        // The count row gets a plain white background.
        val countBackgroundFormat = BaseBackgroundFormat(resources.getColor(R.color.white))
        binding.smartTable.config.setCountBackground(countBackgroundFormat)
        binding.smartTable.setOnColumnClickListener { columnInfo ->
            columnInfo.column.isParent
        }

        // 设置表格隔行换色样式
        val background = object : BaseCellBackgroundFormat<CellInfo<*>>() {
            // Rows alternate by index: row 0 is white, row 1 color_f9, row 2 white again.
            override fun getBackGroundColor(cellInfo: CellInfo<*>): Int {
                return if (cellInfo.row % 2 == 0) {
                    ContextCompat.getColor(this@BonusDetailActivity, R.color.white)
                } else {
                    ContextCompat.getColor(this@BonusDetailActivity, R.color.color_f9)
                }
            }
        }
        binding.smartTable.config.setContentCellBackgroundFormat(background)

        // 设置表格标题文字样式
        val columnTitleStyle = FontStyle()
        columnTitleStyle.setTextColor(resources.getColor(R.color.text_main_color))
        columnTitleStyle.setTextSpSize(this, 14)
        binding.smartTable.config.setColumnTitleStyle(columnTitleStyle)
        // Padding is given in dp and converted to pixels for the table config.
        binding.smartTable.config.setColumnTitleVerticalPadding(SizeUtils.dp2px(14f))
        binding.smartTable.config.setColumnTitleHorizontalPadding(SizeUtils.dp2px(18f))

        // 设置表格内容背景色
        val contentBackgroundFormat = BaseBackgroundFormat(resources.getColor(R.color.color_f9))
        binding.smartTable.config.setContentBackground(contentBackgroundFormat)

        // 设置表格内容文字样式
        val contentStyle = FontStyle()
        contentStyle.setTextColor(resources.getColor(R.color.text_main_color))
        contentStyle.setTextSpSize(this, 14)
        binding.smartTable.config.setContentStyle(contentStyle)
        binding.smartTable.config.setVerticalPadding(SizeUtils.dp2px(14f))
        binding.smartTable.config.setHorizontalPadding(SizeUtils.dp2px(18f))
    }

    /**
     * Each list entry is a positional array that is matched to header by index. With header
     * ["A","B"] and row ["1","2"], the row becomes {"A":"1","B":"2"}. Values beyond the header
     * length are ignored. A row shorter than the header throws, and the whole page is dropped in
     * the catch.
     */
    private fun addSmartTableData(list: JSONArray, header: JSONArray) {
        try {
            val newJsonArray = JSONArray()
            for (i in 0 until list.length()) {
                val item = list.getJSONArray(i)
                val newItemJsonObject = JSONObject()
                for (j in 0 until header.length()) {
                    newItemJsonObject.put(header.getString(j), item.getString(j))
                }
                newJsonArray.put(newItemJsonObject)
            }
            // Once the table has columns, rows are appended through post, which runs the add on
            // the view's message queue. Otherwise a new table is built from this page.
            if (binding.smartTable.tableData != null && binding.smartTable.tableData.columns != null) {
                binding.smartTable.post {
                    binding.smartTable.addData(
                        JsonHelper.jsonToMapList(newJsonArray.toString()),
                        true
                    )
                }
            } else {
                // 从传入的json字符串中拆解生成表格数据
                val tableData = MapTableData.create(
                    "Json表格", JsonHelper.jsonToMapList(
                        newJsonArray.toString()
                    )
                )
                // The first column is pinned only when there is more than one column, so it stays
                // visible during horizontal scrolling.
                val columns = tableData.columns
                if (columns != null && columns.size > 1) {
                    columns[0].isFixed = true
                }
                binding.smartTable.tableData = tableData
                // Keeps the column titles in place during vertical scrolling.
                binding.smartTable.config.setFixedTitle(true)
            }
        } catch (e: JSONException) {
            // Conversion failures are only logged here, so no toast appears and the table keeps
            // its previous state.
            e.printStackTrace()
        }
    }
}
