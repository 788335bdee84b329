/*
 * Keeps a small grid of picked photo paths or URLs, plus a trailing null entry that draws as an
 * add-photo tile. The constructor seeds that null. addData inserts before it or, once the grid is
 * full, replaces the last tapped slot, and deletePosition restores the null after a removal.
 * convert binds each tile and records the tapped position in mCurrentItemPosition. A tap then
 * either opens the full-screen viewer or asks the listener to add a photo. getImgs returns the
 * photos without the placeholder.
 */
package com.cyrelix.com.adapter;

import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyrelix.com.R;
import com.cyrelix.com.image.GlideSimpleLoader;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private FragmentActivity mFragmentActivity;
    private ImageWatcherHelper mWatcherHelper;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The number of visible tiles, 3 by default; getItemCount never reports more than this.
     */
    private int mMaxCount;
    /**
     * Position of the last tapped tile, -1 until a tap. addData uses it to choose which photo to
     * overwrite when the grid is full.
     */
    private int mCurrentItemPosition = -1;

    public PhotoGridAdapter(FragmentActivity activity) {
        this(R.layout.item_img_photo, activity);
    }

    public PhotoGridAdapter(int layoutResId, FragmentActivity activity) {
        this(layoutResId, activity, 3);

    }

    public PhotoGridAdapter(int layoutResId, FragmentActivity activity, int maxCount) {
        super(layoutResId);
        this.mMaxCount = maxCount;
        this.mFragmentActivity = activity;
        // Seeds the add-photo placeholder that the rest of the class expects at the end of the
        // list.
        getData().add(null);
        notifyDataSetChanged();
        mWatcherHelper = ImageWatcherHelper.with(activity, new GlideSimpleLoader())
                .setTranslucentStatus(0)
                .setAnimTime(0)
                .setErrorImageRes(R.mipmap.error_picture);
    }

    @Override
    public void addData(@NonNull String s) {
        int itemCount = getData().size();
        // With a limit of 3, [null] becomes [a, null], then [a, b, null]. At size 3 the branch
        // below replaces the slot last tapped: tapping the placeholder at 2 and adding c gives [a,
        // b, c], with no placeholder left.
        if (itemCount < mMaxCount) {
            getData().add(itemCount - 1, s);
        } else {
            getData().remove(mCurrentItemPosition);
            getData().add(mCurrentItemPosition, s);
        }
        notifyDataSetChanged();
    }

    public void deletePosition(int position) {
        getData().remove(position);
        int itemCount = getData().size();
        // For example, deleting index 1 from [a, b, c] leaves [a, c]. Its last entry is a photo,
        // so a placeholder is appended: [a, c, null]. A list already ending in null is left alone,
        // and an emptied list gets nothing.
        if (itemCount != 0 && getData().get(itemCount - 1) != null) {
            getData().add(null);
        }
        notifyDataSetChanged();
    }

    public List<String> getImgs() {
        List<String> list = new ArrayList<>();
        for (int index = 0; index < getData().size(); index++) {
            if (getData().get(index) != null) {
                list.add(getData().get(index));
            }
        }
        return list;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        int position = baseViewHolder.getAdapterPosition();
        // getItemCount is capped at mMaxCount, so the margins and the delete icon follow the
        // visible count.
        int itemCount = getItemCount();
        FrameLayout rootView = baseViewHolder.getView(R.id.root_layout);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        // Outer tiles get 12dp on their outside edge and 13dp inside; middle tiles get 13dp on
        // both sides.
        if (position == 0) {
            layoutParams.setMarginStart(Dev.dp2px(getContext(), 12));
            layoutParams.setMarginEnd(Dev.dp2px(getContext(), 13));
        } else if (position == itemCount - 1) {
            layoutParams.setMarginStart(Dev.dp2px(getContext(), 13));
            layoutParams.setMarginEnd(Dev.dp2px(getContext(), 12));
        } else {
            layoutParams.setMarginStart(Dev.dp2px(getContext(), 13));
            layoutParams.setMarginEnd(Dev.dp2px(getContext(), 13));
        }
        rootView.setLayoutParams(layoutParams);
        AppCompatImageView iv_delete = baseViewHolder.getView(R.id.iv_delete);
        RoundedImageView iv_img = baseViewHolder.getView(R.id.iv_img);
        // The delete icon shows whenever more than one tile is visible, but the null branch below
        // hides it again on the placeholder.
        if (itemCount > 1) {
            iv_delete.setVisibility(View.VISIBLE);
        } else {
            iv_delete.setVisibility(View.GONE);
        }
        if (s == null) {
            iv_img.setImageResource(R.mipmap.img_uploadphotos);
            iv_delete.setVisibility(View.GONE);
        } else {
            GlideApp.with(getContext()).load(s)
                    .placeholder(R.drawable.icon_no_photo)
                    .centerCrop()
                    .into(iv_img);
        }

        // The position is captured at bind time. The listener is called directly, so
        // setDeleteOnClickListener must have been called before any delete or add tap.
        iv_delete.setOnClickListener(v -> {
            mOnItemClickListener.OnDeleteOnClick(v, position);
        });
        baseViewHolder.itemView.setOnClickListener(v -> {
            mCurrentItemPosition = position;
            if (s != null) {
                // The viewer gets a throwaway ImageView keyed by the tapped position, along with
                // the URI list built from all non-null entries.
                SparseArray<ImageView> imageArray = new SparseArray<>();
                ImageView imageView = new ImageView(getContext());
                imageArray.put(position, imageView);
                mWatcherHelper.show(imageView, imageArray,
                        convert(getData()));
            } else {
                mOnItemClickListener.OnAddItemOnClick(v, position);
            }
        });
    }

    /**
     * Entries starting with http are parsed as URIs, and anything else is treated as a local file
     * path. Null placeholders are skipped, so the result can be shorter than the data list.
     */
    private List<Uri> convert(List<String> urls) {
        List<Uri> list = new ArrayList<>();
        for (String url : urls) {
            if (url != null) {
                if (url.startsWith("http")) {
                    list.add(Uri.parse(url));
                } else {
                    list.add(Uri.fromFile(new File(url)));
                }
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        return Math.min(getData().size(), mMaxCount);
    }

    public void setDeleteOnClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void OnDeleteOnClick(View view, int position);

        void OnAddItemOnClick(View view, int position);
    }
}
