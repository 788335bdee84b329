/*
 * Binds each material post to a list row: title, product image, expandable text, and either one
 * sized image, a multi-image grid, or no pictures, plus viewer, share, detail and batch-download
 * actions. Clicking the download button opens a progress dialog and starts ImageSaveManager's
 * batch save, which reports back through mHandler. The handler advances the downloadIndex/totalNum
 * counter and, once every image is saved, swaps the progress dialog for a bottom share dialog. The
 * dialog and counters are adapter fields, so only the latest batch download is tracked at a time.
 * destroy() is passed on to ImageSaveManager.
 */
package com.cyrelix.com.weichat.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.vdurmont.emoji.EmojiParser;
import com.cyrelix.com.R;
import com.cyrelix.com.app.BaseApplication;
import com.cyrelix.com.image.ImageWatcherHelper;
import com.cyrelix.com.utils.ActivityUtil;
import com.cyrelix.com.utils.CommonUtils;
import com.cyrelix.com.utils.Dev;
import com.cyrelix.com.utils.GlideApp;
import com.cyrelix.com.utils.ImageSaveManager;
import com.cyrelix.com.utils.ScreenUtil;
import com.cyrelix.com.weichat.response.DetailExtraMaterial;
import com.cyrelix.com.weichat.view.BottomDialog;
import com.cyrelix.com.weichat.view.DownLoadProgressDialog;
import com.cyrelix.com.weichat.view.NineGridlayout;

import java.util.ArrayList;
import java.util.List;

public class WeiChatMaterialAdapter extends BaseQuickAdapter<DetailExtraMaterial, BaseViewHolder> {
    /**
     * Opens the full-screen viewer for the single image and for grid images; supplied by the
     * caller.
     */
    private ImageWatcherHelper mImageWatcherHelper;
    private Context mContext;
    /**
     * Screen width in pixels, read once at construction and used to cap the single image's width.
     */
    private int mScreenWidth;
    /**
     * When true, rows also put the product name in the big title view, and tapping the header
     * opens the product detail screen; when false, the header tap does nothing.
     */
    private boolean showDetail;
    /**
     * Progress dialog of the latest batch download; replaced on each download click and read by
     * mHandler as saves complete.
     */
    private DownLoadProgressDialog mDownLoadProgressDialog;
    private OnItemListener mOnItemListener;
    /**
     * Shared by all rows: downloadIndex starts at 1 and grows by one per saved image, and totalNum
     * is the batch size; mHandler compares them to detect completion.
     */
    private int downloadIndex,totalNum;

    public WeiChatMaterialAdapter(Context context, int layoutResId, ImageWatcherHelper imageWatcherHelper, boolean showDetail) {
        super(layoutResId);
        mContext = context;
        this.showDetail=showDetail;
        this.mImageWatcherHelper = imageWatcherHelper;
        mScreenWidth = ScreenUtil.getWith(context);
    }


    /**
     * Every bind resets the visibility, content and listeners of all views because holders are
     * recycled; a null item leaves the row as it was.
     */
    @Override
    protected void convert(final BaseViewHolder helper, DetailExtraMaterial item) {
        if(item==null){
            return;
        }
        final ExpandTextView seeFullStory=helper.getView(R.id.see_full_story);
        final NineGridlayout nineGridLayout = helper.getView(R.id.nine_grid_layout);
        final RoundedImageView oneImgView = helper.getView(R.id.one_img_view);
        final TextView multiPictureDownloadView = helper.getView(R.id.multi_picture_download);

        final RoundedImageView weichatImgView = helper.getView(R.id.weichat_img);
        final TextView titleView = helper.getView(R.id.weichat_title);

        final TextView oneShareView = helper.getView(R.id.one_click_sharing);


        final LinearLayout oneLayout =  helper.getView(R.id.weichat_one_layout);
        // Emoji aliases in the title and contents become Unicode characters before display.
        String title = EmojiParser.parseToUnicode(item.getSourceTitle());
        final String prodName = item.getProdName();
        titleView.setText(title);
        if(showDetail){
            TextView weichatTitleBigView = helper.getView(R.id.weichat_title_big);
            weichatTitleBigView.setText(prodName);
        }
        final String sourceImg = item.getDefaultPic();
        GlideApp.with(mContext).load(sourceImg).placeholder(R.drawable.icon_no_photo).into(weichatImgView);

        final String sourceContents = item.getSourceContents();
        if(TextUtils.isEmpty(sourceContents)){
            seeFullStory.setVisibility(View.GONE);
        }else{
            seeFullStory.setVisibility(View.VISIBLE);
            seeFullStory.bind(item);
            seeFullStory.setContent(EmojiParser.parseToUnicode(sourceContents));
        }

        // getSourceImg must not be null here. Its size picks the layout: 0 hides every picture
        // view and the share button, 1 shows the single image, and 2 or more show the grid and the
        // download button.
        List<String> sourceImgUrls = item.getSourceImg();
        int size = sourceImgUrls.size();
        // A recycled row may still have a single-image load running for an earlier item; clearing
        // the stored target cancels it, so a late bitmap cannot resize or overwrite this row's
        // image.
        Object oldTarget = oneImgView.getTag(R.id.one_img_view);
        if (oldTarget != null) {
            oneImgView.setTag(R.id.one_img_view, null);
            GlideApp.with(mContext).clear((CustomTarget<?>) oldTarget);
        }
        if (sourceImgUrls.isEmpty()) {
            nineGridLayout.setVisibility(View.GONE);
            oneImgView.setVisibility(View.GONE);
            multiPictureDownloadView.setVisibility(View.GONE);
            oneShareView.setVisibility(View.GONE);
        } else {
            oneShareView.setVisibility(View.VISIBLE);
            if (size == 1) {
                final String imgUrl = sourceImgUrls.get(0);
                nineGridLayout.setVisibility(View.GONE);
                oneImgView.setVisibility(View.VISIBLE);
                multiPictureDownloadView.setVisibility(View.GONE);
                // A CustomTarget is used instead of loading straight into the view so the bitmap's
                // pixel size can set the view's layout size.
                CustomTarget<Bitmap> target = GlideApp.with(mContext).asBitmap().load(imgUrl).placeholder(R.drawable.icon_no_photo).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        int picWidth = resource.getWidth();
                        int picHeight = resource.getHeight();
                        // The width cap is three fifths of the screen width minus 56dp. Example: a
                        // 1080px screen at density 3 gives (1080 - 168) * 3 / 5 = 547px, and a
                        // 1000x800 bitmap becomes 547 wide and 800 * 547 / 1000 = 437 high.
                        // Multiplying before dividing keeps integer precision; narrower bitmaps
                        // keep their own size.
                        int maxWidth = (mScreenWidth - Dev.dp2px(mContext, 56)) * 3 / 5;
                        if (picWidth > maxWidth) {
                            //做适应
                            picHeight = picHeight * maxWidth / picWidth;
                            picWidth = maxWidth;
                        }

                        //修改layout
                        ViewGroup.LayoutParams layoutParams = oneImgView.getLayoutParams();
                        layoutParams.width = picWidth;
                        layoutParams.height = picHeight;
                        oneImgView.setLayoutParams(layoutParams);
                        oneImgView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        oneImgView.setImageDrawable(placeholder);
                    }
                });
                // Stored so the next bind of this view can clear the load.
                oneImgView.setTag(R.id.one_img_view, target);
                oneImgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer gets one view at index 0 and one URI, the same shape the
                        // grid's callback passes.
                        SparseArray<ImageView> images = new SparseArray<>();
                        images.put(0, oneImgView);
                        List<String> strings = new ArrayList<>();
                        strings.add(imgUrl);
                        mImageWatcherHelper.show(oneImgView, images, convert(strings));
                    }
                });
            } else {
                nineGridLayout.setVisibility(View.VISIBLE);
                oneImgView.setVisibility(View.GONE);
                multiPictureDownloadView.setVisibility(View.VISIBLE);
                // Grid padding by image count: two images get 9dp sides, three get 8dp sides, and
                // four or more get 8dp on all four sides.
                if (size == 2) {
                    nineGridLayout.setLeftRightPadding(Dev.dp2px(mContext, 9));
                } else if (size == 3) {
                    nineGridLayout.setLeftRightPadding(Dev.dp2px(mContext, 8));
                } else {
                    nineGridLayout.setLeftRightPadding(Dev.dp2px(mContext, 8));
                    nineGridLayout.setTopBottomPadding(Dev.dp2px(mContext, 8));
                }
                nineGridLayout.setImagesData(sourceImgUrls);
                nineGridLayout.setOnImageClickListener(new NineGridlayout.OnImageClickListener() {
                    @Override
                    public void onImageClick(ImageView imageView, SparseArray<ImageView> views, List<Uri> imageList) {
                        mImageWatcherHelper.show(imageView, views, imageList);
                    }
                });
            }
        }


        // The visibility set above shows whether this item has two or more images, so only those
        // rows get a download handler.
        if(multiPictureDownloadView.getVisibility()==View.VISIBLE) {
            CommonUtils.isDoubleClick(multiPictureDownloadView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemListener!=null){
                        mOnItemListener.onMultiClick(helper.getAdapterPosition());
                    }

                    // Downloads the grid's current list, filled by setImagesData for this item.
                    // The dialog also holds the list and the caption, which mHandler reads back
                    // when the batch finishes.
                    List<String> listData = nineGridLayout.getListData();
                    final int size = listData.size();
                    mDownLoadProgressDialog = new DownLoadProgressDialog(mContext, R.style.DownloadDialog);
                    mDownLoadProgressDialog.setCanceledOnTouchOutside(false);
                    mDownLoadProgressDialog.setImgUrls(listData);
                    mDownLoadProgressDialog.setContentTitle(seeFullStory.getContractString());
                    mDownLoadProgressDialog.show();
                    // Resets the counter for this batch, so the message reads 1 of size before any
                    // save finishes.
                    downloadIndex = 1;
                    totalNum = size;
                    mDownLoadProgressDialog.setMessage(mContext.getString(R.string.download_picture, downloadIndex,totalNum));
                    // Results arrive as messages to mHandler, where each save success advances the
                    // counter.
                    ImageSaveManager.instance(mContext).setHandler(mHandler).batchSaveImg(listData, null);
                }
            });
        }
        CommonUtils.isDoubleClick(oneShareView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caption is copied and the listener notified only when a listener is set;
                // with none, the click does nothing.
                if(mOnItemListener!=null){
                    ImageSaveManager.instance(mContext).copyText(sourceContents);
                    mOnItemListener.onOneShareClick(helper.getAdapterPosition(), item.getOneShareImg());
                }
            }
        });
        CommonUtils.isDoubleClick(oneLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!showDetail){
                    return;
                }
                // Opens the detail screen by product code; the other arguments are fixed values.
                ActivityUtil.goDetailActivity(mContext,item.getProdCode(),null,null,"",-1,true);
            }
        });


    }


    /**
     * 处理列表集合
     */
    private List<Uri> convert(List<String> sList) {
        // A null list gives an empty list; otherwise each string becomes a URI through Uri.parse,
        // in the same order.
        if (sList == null) {
            return new ArrayList<>();
        }
        List<Uri> uriList = new ArrayList<>();
        for (String string : sList) {
            uriList.add(Uri.parse(string));
        }
        return uriList;
    }

    /**
     * Creates and shows a bottom dialog around the given content view, and returns it so the
     * caller can dismiss it.
     */
    private BottomDialog showDialog(Context context, View view) {
        BottomDialog bottomDialog = new BottomDialog(context,view);
        bottomDialog.show();
        return bottomDialog;
    }

    /**
     * Calls destroy on ImageSaveManager.instance(mContext), the same manager the download clicks
     * use.
     */
    public void destroy() {
        ImageSaveManager.instance(mContext).destroy();
    }

    /**
     * Built without a Looper argument, so messages run on the thread that created the adapter.
     * Every message returns true, marking it handled.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100: // one image saved
                    // A save result that arrives while no dialog exists is ignored.
                    if(mDownLoadProgressDialog==null){
                        return true;
                    }
                    // The counter is raised before the text is formatted, so the text shows the
                    // next image's number. The String in msg.obj goes to galleryAddPic.
                    mDownLoadProgressDialog.setMessage(mContext.getString(R.string.download_picture, ++downloadIndex,totalNum));
                    CommonUtils.galleryAddPic(mContext, (String) msg.obj);
                    // Completion test: with 3 images the counter starts at 1 and reads 2, 3 and 4
                    // after each save, so the third save makes it 4 == 3 + 1, and the share dialog
                    // replaces the progress dialog.
                    if(downloadIndex == totalNum+1){
                        List<String> listData = mDownLoadProgressDialog.getListData();
                        String sourceContents = mDownLoadProgressDialog.getSourceContents();
                        mDownLoadProgressDialog.dismiss();
                        // The share dialog shows the saved images in a compact grid (4dp side
                        // padding, 40dp cells) above the caption text.
                        View view = View.inflate(mContext, R.layout.dialog_multi_picture_share, null);
                        TextView closeView = view.findViewById(R.id.weichat_close);
                        NineGridlayout gridlayout = view.findViewById(R.id.weichat_share_imgs);
                        gridlayout.setLeftRightPadding(Dev.dp2px(mContext, 4));
                        gridlayout.setSingleWidth(Dev.dp2px(mContext, 40));
                        gridlayout.setImagesData(listData, true);
                        TextView shareTextView = view.findViewById(R.id.weichat_share_text);
                        TextView shareBtnView = view.findViewById(R.id.weichat_share_btn);
                        shareTextView.setText(sourceContents);
                        final BottomDialog bottomDialog = showDialog(mContext, view);
                        closeView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomDialog.dismiss();
                            }
                        });
                        // The caption is copied as soon as the share dialog opens, before the
                        // share button is pressed.
                        ImageSaveManager.instance(mContext).copyText(sourceContents);
                        shareBtnView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Calls openWXApp on the application-wide api.
                                BaseApplication.api.openWXApp();
                            }
                        });
                    }
                    break;
                case 50: // saving failed
                    CommonUtils.showToast(mContext, R.string.no_iamge_save_fail);
                    break;
            }
            return true;
        }
    });


    /**
     * Callbacks to the host screen; both receive the holder's adapter position at click time.
     */
    public interface OnItemListener{

        void onMultiClick(int position);

        /**
         * Receives the item's getOneShareImg value as imageUrls.
         */
        void onOneShareClick(int position, String imageUrls);
    }

    public void setOnItemListener(OnItemListener listener){
        mOnItemListener = listener;
    }
}
