/*
 * A feedback form screen: the user picks one category from a radio group, types a description and
 * can attach photos taken with the camera or picked from the gallery. Each photo is uploaded as
 * soon as it is taken. The server path that comes back is added to the photo grid adapter.
 * Pressing send checks the category and the text, fills the shared request object and submits it
 * through the presenter. The presenter reports results through the ISuggest callbacks at the
 * bottom. The hotline number is requested when the view is built and is kept for the call dialog.
 */
package com.cyrelix.com.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.google.android.material.textfield.TextInputEditText
import com.cyrelix.com.R
import com.cyrelix.com.adapter.PhotoGridAdapter
import com.cyrelix.com.app.ApiException
import com.cyrelix.com.bean.request.CommontPeq
import com.cyrelix.com.bean.respones.UploadRsp
import com.cyrelix.com.interfaces.suggest.ISuggest
import com.cyrelix.com.myview.CommomDialog
import com.cyrelix.com.myview.FixAlertDialogBuilder
import com.cyrelix.com.presenter.suggest.SuggestPresenter
import com.cyrelix.com.utils.CommonUtils
import com.cyrelix.com.utils.SoftkeyboardUtil

import java.io.File
import java.util.HashMap

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.devio.takephoto.model.TResult

class SuggestNewActivity : TakePhotoActivity(), ISuggest {
    /**
     * Every network call goes through this presenter, and this activity is passed as the view that
     * receives the ISuggest callbacks.
     */
    private val suggestPresenter: SuggestPresenter = SuggestPresenter()
    /**
     * One request object is reused for every send attempt. Its img field is assigned only when the
     * joined image list is non-empty.
     */
    private val commonPeq: CommontPeq = CommontPeq()
    internal var photoAdapter: PhotoGridAdapter? = null
    private var phoneNum: String? = null
    /**
     * -1 means no category has been chosen yet. The radio listener sets it to a value from 1 to 5.
     */
    private var checkId = -1
    override fun getContentResId(): Int {
        return R.layout.activity_suggest
    }

    override fun customStatusBarSet() {
        setStatusBarFit()
    }

    override fun disableStatusBarConfig(): Boolean {
        return true
    }

    override fun initView() {
        // phoneNum stays null until the getHotPhone callback stores the result.
        suggestPresenter.getHotPhone(this, this)
        val titleView = findViewById<TextView>(R.id.titleView)
        titleView.text = "意见反馈"
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FFF72A4E"))
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("* 问题分类（单选且必选）")
        // The span covers only index 0 to 1, so just the leading asterisk is coloured. The builder
        // and span are reused below for the second label.
        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            0,
            1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val questionCategory = findViewById<AppCompatTextView>(R.id.questionCategory)
        questionCategory.text = spannableStringBuilder
        spannableStringBuilder.clear()
        spannableStringBuilder.append("* 详细描述（必填）")
        spannableStringBuilder.setSpan(
            foregroundColorSpan,
            0,
            1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val detailDescription = findViewById<AppCompatTextView>(R.id.detailDescription)
        detailDescription.text = spannableStringBuilder
        val radioGroup = findViewById<RadioGroup>(R.id.radioGroup)
        // A checked id outside these five cases leaves checkId unchanged.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.type_five -> checkId = 5
                R.id.type_four -> checkId = 4
                R.id.type_one -> checkId = 1
                R.id.type_three -> checkId = 3
                R.id.type_two -> checkId = 2
            }
        }
        photoAdapter = PhotoGridAdapter(this)
        photoAdapter !!.setDeleteOnClickListener(object : PhotoGridAdapter.OnItemClickListener {
            override fun OnDeleteOnClick(v: View, posi: Int) {
                photoAdapter !!.deletePosition(posi)
            }

            override fun OnAddItemOnClick(v: View, posi: Int) {
                // Builds a timestamped .jpg under a temp folder in external storage and creates
                // the folder if it is missing. The file is stored in mCaptureFile so
                // deleteCaptureFile can remove it after the upload finishes or fails.
                val fileUri = Uri.fromFile(
                    File(
                        Environment.getExternalStorageDirectory().absolutePath,
                        "/temp/" + System.currentTimeMillis() + ".jpg"
                    ).also { if (! it.parentFile.exists()) it.parentFile.mkdirs() }
                        .also { mCaptureFile = it }
                )

                // Dialog item 0 captures into fileUri and item 1 picks a single image from the
                // gallery. Both results return through takeSuccess.
                val type : (DialogInterface,Int) -> Unit= {
                        dialog,type->
                    when (type) {
                        0 ->
                            takePhoto.onPickFromCapture(fileUri)
                        1 ->
                            takePhoto.onPickMultiple(1)
                    }
                }

                FixAlertDialogBuilder(context).setItems(
                        arrayOf("拍照", "从手机相册选择")
                ) { di, i -> type(di,i) }.show()
            }
        })
        val imgRecyclerView = findViewById<RecyclerView>(R.id.imgRecyclerView)
        imgRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val imgRecyclerView2 = findViewById<RecyclerView>(R.id.imgRecyclerView)
        imgRecyclerView2.adapter = photoAdapter
    }

    @OnClick(R.id.back_layout,R.id.btn_send_view,R.id.btn_call)
    fun onClick(v:View){
        when(v.id){
            R.id.back_layout -> finish()
            R.id.btn_call-> {
                val callDialog = CommomDialog(this, R.style.dialog, "拨打服务热线：$phoneNum")
                    .setCustomTitle("拨打热线电话")
                // The number is dialled only when the user confirms and phoneNum is non-empty. The
                // dialog is dismissed in every case.
                callDialog.setListener { dialog, confirm ->
                        if (confirm && !TextUtils.isEmpty(phoneNum)) CommonUtils.call(
                            this,
                            phoneNum
                        )
                        dialog.dismiss()
                    }
                callDialog.show()
            }
            R.id.btn_send_view ->{
                val inputView = findViewById<TextInputEditText>(R.id.inputView)
                val feedback_content = inputView.text.toString()
                // A special keyword opens the hidden screen instead of sending feedback
                if ("辅助" == feedback_content) {
                    this.startActivity(Intent(this, HideActivity::class.java))
                    return
                }
                // Validation runs in this order: category first, then text. An empty form with no
                // category therefore only reports the missing category.
                if (checkId == -1) {
                    showToast("请选择问题分类")
                    return
                }
                commonPeq.type  = checkId
                if (TextUtils.isEmpty(feedback_content)) {
                    showToast("请输入详情描述")
                    return
                }
                commonPeq.content = feedback_content

                // Joins the uploaded image paths held by the adapter. An empty result means no
                // photos, so img is not touched.
                val imgs = CommonUtils.ListToString(photoAdapter !!.getImgs())
                if (imgs != "") {
                    commonPeq.img = imgs
                }
                // On success the feedBack callback shows a toast, hides the keyboard and closes
                // the screen.
                suggestPresenter.feedBack(this, this, commonPeq)
            }
        }
    }

    override fun takeSuccess(tResult: TResult) {
        // This map sends the typeName form field alongside the file part.
        val values: MutableMap<String, String> = HashMap()
        values["typeName"] = "Authentication"
        val mediaType: MediaType?=MediaType.parse("multipart/form-data")
        // The compressed copy is uploaded, under the fixed part name "file" and filename
        // "headPic.png".
        val file = File(tResult.image.compressPath)
        val body: RequestBody?=  RequestBody.create(mediaType,file)
        val part: MultipartBody.Part ?= MultipartBody.Part.createFormData("file", "headPic.png", body)
        // The outcome arrives in upLoad, networkError or error.
        suggestPresenter.upLoad(this.context,this, part, values)
    }

    override fun feedBack(str: String?) {
        showToast("提交成功")
        SoftkeyboardUtil.hideSoftInputKeyboard(this, findViewById<TextInputEditText>(R.id.inputView))
        finish()
    }

    override fun upLoad(str: UploadRsp) {
        // Once uploaded, the local capture is deleted. The server path is added to the grid so it
        // is part of the next send.
        deleteCaptureFile()
        val src: String? = str.src
        photoAdapter !!.addData(src)
    }

    /**
     * The temp capture is also removed when a request fails, so failed attempts do not leave files
     * behind.
     */
    override fun networkError(throwable: Throwable) {
        deleteCaptureFile()
        showToast(R.string.please_check_network)
    }

    override fun error(e: ApiException) {
        // The superclass handles the error first, then the capture file is deleted.
        super.error(e)
        deleteCaptureFile()
    }

    override fun getHotPhone(str: String?) {
        // Read later by the call dialog and by CommonUtils.call.
        this.phoneNum = str
    }

}
