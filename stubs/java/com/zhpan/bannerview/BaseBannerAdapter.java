/*
 * Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview, JitPack only, not
 * served): a RecyclerView adapter over a list of pages, each inflated from getLayoutId and filled
 * by bindData.
 */
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
  private final List<T> data = new ArrayList<>();

  public void setData(List<? extends T> list) {
    data.clear();
    data.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
  }

  @Override
  public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
    bindData(holder, data.get(position), position, data.size());
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

  public abstract int getLayoutId(int viewType);
}
