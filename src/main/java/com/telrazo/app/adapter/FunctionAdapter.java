/*
 * Shows function shortcuts as banner pages, where each page holds a nested RecyclerView of
 * FunctionItemBean entries. onCreateHolder inflates a page, and onBindView fills its inner list.
 * The first bind of a page creates a FunctionItemAdapter; later binds refill that same adapter, so
 * recycled pages keep their inner adapter. A tap on an inner item goes to the
 * FunctionClickListener given through setFunctionClickListener. The field is read at tap time, so
 * the listener can be set after pages are bound.
 */
package com.telrazo.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telrazo.app.R;
import com.telrazo.app.bean.FunctionBean;
import com.telrazo.app.bean.FunctionItemBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter extends BannerAdapter<FunctionBean, FunctionAdapter.ViewHolder> {


    private Context context;
    public FunctionAdapter(Context context,List<FunctionBean> datas) {
        //设置数据
        super(datas);
        this.context=context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_function, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindView(ViewHolder holder, FunctionBean data, int position, int size) {
        RecyclerView.Adapter adapter = holder.rvList.getAdapter();
        // First bind of this page: the items are copied into a new list, which the click lambda
        // captures so a tapped position can be turned into its bean.
        if(adapter==null){
            List<FunctionItemBean> list=new ArrayList<FunctionItemBean>();
            list.addAll(data.getList());
            FunctionItemAdapter functionItemAdapter = new FunctionItemAdapter(list);
            functionItemAdapter.setOnItemClickListener((adapter1, view, position1) -> {
                // With no listener set, taps on inner items are ignored.
                if(fcListener!=null){
                    fcListener.onFunctionClick(list.get(position1));
                }
            });
            holder.rvList.setAdapter(functionItemAdapter);
        }else if(adapter instanceof FunctionItemAdapter){
            FunctionItemAdapter functionItemAdapter= (FunctionItemAdapter) adapter;
            List<FunctionItemBean> list =  functionItemAdapter.getData();
            list.clear();
            list.addAll(data.getList());
            functionItemAdapter.notifyDataSetChanged();
        }
    }

    public interface FunctionClickListener{
        void onFunctionClick(FunctionItemBean bean);
    }

    /**
     * Shared by the click lambdas of every page and read only when an item is tapped.
     */
    private FunctionClickListener fcListener;

    public FunctionClickListener getFunctionClickListener() {
        return fcListener;
    }

    public void setFunctionClickListener(FunctionClickListener fcListener) {
        this.fcListener = fcListener;
    }


    /**
     * Holds the nested list found by the rv_list id in item_function.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView rvList;
        public ViewHolder(View view) {
            super(view);
            rvList=view.findViewById(R.id.rv_list);
        }
    }


}
