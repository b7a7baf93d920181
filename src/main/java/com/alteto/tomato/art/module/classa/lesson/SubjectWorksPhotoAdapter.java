/*
 * BaseAdapter over a list of WorkPhoto for the homework photo grid. getView reuses a
 * SubjectWorksPhotoItemView when one is passed in, and fills it with the photo and the listener's
 * canEdit. A tap on a photo marked isPlus calls onAddPhoto, and a tap on any other photo calls
 * onItemClick. The remove view calls onRemovePhoto with the cell and its photo. The adapter keeps
 * the caller's list as given, so the caller manages the plus entry and calls notifyDataSetChanged
 * after changes.
 */
package com.alteto.tomato.art.module.classa.lesson;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alteto.tomato.art.entity.upload.WorkPhoto;

import java.util.List;

/**
 * 作业图片网格：已选的作业图片，可编辑时末尾是一个“+”格；点图片看大图，点“+”选图，点角上的删除去掉一张。
 */
public class SubjectWorksPhotoAdapter extends BaseAdapter {

    public interface OnSubjectTaskPhotoListener {
        boolean canEdit();

        void onAddPhoto();

        void onItemClick(WorkPhoto currentPhoto, int position);

        void onRemovePhoto(SubjectWorksPhotoItemView itemView, WorkPhoto currentPhoto);
    }

    private final Context context;
    private List<WorkPhoto> items;
    private OnSubjectTaskPhotoListener listener;

    public SubjectWorksPhotoAdapter(Context context) {
        this.context = context;
    }

    public List<WorkPhoto> getItems() {
        return items;
    }

    public void setItems(List<WorkPhoto> items) {
        this.items = items;
    }

    public void setListener(OnSubjectTaskPhotoListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public WorkPhoto getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubjectWorksPhotoItemView view = convertView instanceof SubjectWorksPhotoItemView
                ? (SubjectWorksPhotoItemView) convertView : new SubjectWorksPhotoItemView(context);
        WorkPhoto photo = getItem(position);
        // Without a listener, every cell is shown read-only.
        boolean canEdit = listener != null && listener.canEdit();
        view.setPhoto(photo, canEdit);
        // Listeners are set on every bind, so a recycled view acts on its current photo and
        // position.
        view.setOnClickListener(v -> {
            if (listener == null) return;
            if (photo.isPlus) listener.onAddPhoto();
            else listener.onItemClick(photo, position);
        });
        view.getRemoveView().setOnClickListener(v -> {
            if (listener != null) listener.onRemovePhoto(view, photo);
        });
        return view;
    }
}
