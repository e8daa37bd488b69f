/*
 * Builds the fixed set of asset cards shown on the balance screen and maps balance-record sort ids
 * to icons. getBalanceData returns a freshly built list on every call. Each card is a
 * BalanceItemBean holding one FunctionBean, whose list carries the card's action buttons as
 * FunctionItemBean entries keyed by string ids such as "transfer" and "exchange". getBalanceIcon
 * is independent and only turns a numeric sort id into a drawable resource.
 */
package com.telrazo.app.utils

import com.telrazo.app.R
import com.telrazo.app.bean.BalanceItemBean
import com.telrazo.app.bean.FunctionBean
import com.telrazo.app.bean.FunctionItemBean

/**
 * Cards are appended in id order 1, 2, 4, 3, so the points card comes before the shopping voucher
 * card. Callers that index by position see that order rather than id order. Every call allocates
 * new beans, so changing the result does not affect later calls.
 */
fun getBalanceData(): ArrayList<BalanceItemBean> {
    // 资产类型:
    // 1余额, 2抵用券, 3购物券, 4积分中心
    val list: ArrayList<BalanceItemBean> = ArrayList()
    val item1 = BalanceItemBean()
    item1.id = 1
    item1.icon = R.mipmap.icon_balance
    item1.name = "余额"
    item1.background = R.drawable.rect_gdt_clf3_clea_cn10

    // Each card wraps its actions in a single-element list of FunctionBean, and this nesting is
    // kept even though only one group exists.
    val item1List = java.util.ArrayList<FunctionBean>()
    val item1ItemList = FunctionBean()
    val item1ItemList1 = ArrayList<FunctionItemBean>()
    val item1ItemList1Item1 = FunctionItemBean()
    item1ItemList1Item1.id = "transfer"
    item1ItemList1Item1.icon = R.mipmap.icon_transfer
    item1ItemList1Item1.name = "转账"
    item1ItemList1?.add(item1ItemList1Item1)
    val item1ItemList1Item2 = FunctionItemBean()
    item1ItemList1Item2.id = "exchange"
    item1ItemList1Item2.icon = R.mipmap.icon_exchange
    item1ItemList1Item2.name = "兑换"
    item1ItemList1?.add(item1ItemList1Item2)
    // The refund action is built through the constructor instead of setters and ends up third,
    // after transfer and exchange.
    item1ItemList1?.add(FunctionItemBean(R.mipmap.icon_refund, "退款", "refund"))

    item1ItemList.list = item1ItemList1
    item1List.add(item1ItemList)
    item1.function = item1List
    list.add(item1)

    val item2 = BalanceItemBean()
    item2.id = 2
    item2.icon = R.mipmap.icon_pingz
    item2.name = "抵用券"
    item2.background = R.drawable.rect_gdt_cle9_cl9e_cn10
    val item2List = java.util.ArrayList<FunctionBean>()
    val item2ItemList = FunctionBean()
    // The voucher card gets an empty action list rather than none, so its FunctionBean still
    // carries a non-null list with no buttons.
    item2ItemList.list = ArrayList()
    item2List.add(item2ItemList)
    item2.function = item2List
    list.add(item2)

    val item4 = BalanceItemBean()
    item4.icon = R.mipmap.icon_score
    item4.id = 4
    item4.name = "积分中心"
    item4.background = R.drawable.rect_gdt_cl6b_cl0b_cn10
    val item4List = java.util.ArrayList<FunctionBean>()

    val item4ItemList = FunctionBean()
    val item4ItemList1 = ArrayList<FunctionItemBean>()
    val item4ItemList1Item1 = FunctionItemBean()
    item4ItemList1Item1.id = "withdraw"
    item4ItemList1Item1.icon = R.mipmap.icon_withdraw
    item4ItemList1Item1.name = "提现"
    item4ItemList1?.add(item4ItemList1Item1)
    val item4ItemList1Item2 = FunctionItemBean()
    // The id "exchange" also appears on card 1, and "transfer" appears on cards 1, 3 and 4. An
    // action id alone therefore does not tell which card it came from.
    item4ItemList1Item2.id = "exchange"
    item4ItemList1Item2.icon = R.mipmap.icon_exchange
    item4ItemList1Item2.name = "兑换"
    item4ItemList1?.add(item4ItemList1Item2)
    val item4ItemList1Item3 = FunctionItemBean()
    item4ItemList1Item3.id = "transfer"
    item4ItemList1Item3.icon = R.mipmap.icon_transfer
    item4ItemList1Item3.name = "转账"
    item4ItemList1?.add(item4ItemList1Item3)

    item4ItemList.list = item4ItemList1
    item4List.add(item4ItemList)
    item4.function = item4List
    list.add(item4)

    val item3 = BalanceItemBean()
    item3.icon = R.mipmap.icon_coupon
    item3.id = 3
    item3.name = "购物券"
    item3.background = R.drawable.rect_gdt_clf5_cle9_cn10
    val item3List = java.util.ArrayList<FunctionBean>()
    val item3ItemList = FunctionBean()
    val item3ItemList1 = ArrayList<FunctionItemBean>()
    val item3ItemList1Item1 = FunctionItemBean()
    item3ItemList1Item1.id = "transfer"
    item3ItemList1Item1.icon = R.mipmap.icon_transfer
    item3ItemList1Item1.name = "转账"
    item3ItemList1?.add(item3ItemList1Item1)
    // The gift action is built through the constructor and placed second, after transfer.
    item3ItemList1?.add(FunctionItemBean(R.mipmap.icon_gift, "转赠", "gift"))
    item3ItemList.list = item3ItemList1
    item3List.add(item3ItemList)
    item3.function = item3List
    list.add(item3)

    return list
}

// Maps a balance record's sort_id to its icon; unknown ids get the generic icon
fun getBalanceIcon(sort_id: Int): Int {
    // Matching is exact and each id appears once, so branch order does not matter. For example,
    // sort_id 18 yields icon_duihuan, while 11, 0 or any negative value falls to the else branch.
    return when (sort_id) {
        13 -> R.mipmap.icon_duihuan2
        14 -> R.mipmap.icon_kouliu
        15 -> R.mipmap.icon_jiebi
        20 -> R.mipmap.icon_tibi
        21 -> R.mipmap.icon_tixian
        22 -> R.mipmap.icon_pintuan22
        23 -> R.mipmap.icon_tuituan
        24 -> R.mipmap.icon_tuikuan23

        18 -> R.mipmap.icon_duihuan

        1 -> R.mipmap.icon_chongzhi
        2 -> R.mipmap.icon_tixian2
        3 -> R.mipmap.icon_jiangjin
        4 -> R.mipmap.icon_mairu
        5 -> R.mipmap.icon_maichu
        6 -> R.mipmap.icon_zhuanchu
        7 -> R.mipmap.icon_zhuanru
        8 -> R.mipmap.icon_touzhi
        9 -> R.mipmap.icon_gouwu
        10 -> R.mipmap.icon_zengsong
        30 -> R.mipmap.icon_chexiao2
        99 -> R.mipmap.icon_huodong
        else -> R.mipmap.icon_coin_other
    }
}
