/*
 * Base list adapter that keeps its rows in a mutable ArrayList and leaves row views to subclasses,
 * which can use the shared inflater. The mutators skip null elements and null or empty lists.
 * getItem turns any out-of-range position into null, and item ids are just positions. None of the
 * mutators calls notifyDataSetChanged, so callers must call it after changing the data.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataListAdapter<T> extends BaseAdapter {

    public Context context;
    /**
     * The field is public and can be reassigned. getCount and getItem tolerate null here, but add,
     * insert and addAll expect a non-null list.
     */
    public List<T> items;
    public LayoutInflater inflater;

    public DataListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void add(T t){
        if(t == null){
            return;
        }
        items.add(t);
    }

    /**
     * Replaces the contents in place, so the list object returned by getItems stays the same.
     */
    public void setItems(List<T> items){
        // 清空原数据
        clear();
        // 添加新数据
        addAll(items);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        if(position < 0){
            return null;
        }

        if(items == null || items.isEmpty()){
            return null;
        }

        if(position >= items.size()){
            return null;
        }

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id shifts when rows are inserted or removed before it.
        return position;
    }

    /**
     * 向指定位置插入数据
     */
    public void insert(int position, T t){
        if(t == null){
            return;
        }
        items.add(position, t);
    }

    /**
     * 把列表items所有元素添加到数据末尾
     */
    public void addAll(List<? extends T> items){
        if(items != null && !items.isEmpty()){
            this.items.addAll(items);
        }
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * 把列表items所有元素添加到数据Data, 插入到指定位置
     */
    public void insertAll(int position, List<? extends T> items){
        if(items == null || items.isEmpty() || position < 0){
            return;
        }
        // 插入到position处
        this.items.addAll(position, items);
    }

    /**
     * 清空数据
     */
    public void clear(){
        if(items == null || items.isEmpty()){
            return;
        }
        items.clear();
    }
}
