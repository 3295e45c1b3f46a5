package com.quavafen.callmodule.ui.activity

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.quavafen.callmodule.R
import com.quavafen.callmodule.databinding.ActivitySettingCommonBinding
import com.quavafen.callmodule.simple.base.SimpleActivity
import com.quavafen.callmodule.ui.dialog.CheckCloseCallShowDialog
import com.quavafen.callmodule.util.CallSettings
import com.quavafen.callmodule.util.SystemUtil
import com.quavafen.template.StringDecoder
import com.xm.ark.adcore.core.AdCore
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppFileDirs
import unnamed.FileUtil
import unnamed.StatusBarHelper

class SettingCommonActivity : SimpleActivity<ActivitySettingCommonBinding>(R.layout.activity_setting_common),
    View.OnClickListener {

    val kbSize = 1024L
    val mbSize = kbSize * kbSize
    val gbSize = mbSize * kbSize


    override fun onClick(v: View) {
        when(v.id) {
            R.id.iv_back -> this.finish()
            R.id.item_call_show -> {
                val willTurnOn = this.binding.callShowItem.isChecked
                if (willTurnOn) {
                    launch(Dispatchers.Default) {
                        SystemUtil.updateCallShow(this@SettingCommonActivity) {
                            CallSettings.setCallShowEnabled(willTurnOn)
                            ToastUtils.showLong(StringDecoder.decode(""))
                        }
                    }
                } else {
                    CheckCloseCallShowDialog(this).apply {
                        binding.confirmButton.setOnClickListener {
                            dismiss()
                            CallSettings.setCallShowEnabled(willTurnOn)
                            ToastUtils.showLong(StringDecoder.decode(""))
                        }
                        binding.cancelButton.setOnClickListener {
                            dismiss()
                            this@SettingCommonActivity.binding.callShowItem.isChecked = CallSettings.isCallShowEnabled()
                        }
                        setOnCancelListener {
                            this@SettingCommonActivity.binding.callShowItem.isChecked = CallSettings.isCallShowEnabled()
                        }
                        show()
                    }
                }
            }
            R.id.item_call_push -> CallSettings.setCallPushEnabled(binding.callPushItem.isChecked)
            R.id.item_clean_cache -> {
                AlertDialog.Builder(this)
                    .setMessage(StringDecoder.decode(""))
                    .setPositiveButton(StringDecoder.decode("")) { dialog, _ ->
                        dialog.dismiss()
                        cleanCache()
                    }
                    .setNegativeButton(StringDecoder.decode("")) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
            R.id.item_logout_account -> {
                AdCore.logoutAccount(this)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarHelper.fullScreenForCompat(this, true)
        initToolbar()
        initCache()
        binding.callShowItem.isChecked = CallSettings.isCallShowEnabled()
        binding.callShowItem.setOnClickListener(this)
        binding.cleanCacheItem.setOnClickListener(this)
        binding.logoutAccountItem.setOnClickListener(this)
        binding.callPushItem.isChecked = CallSettings.isCallPushEnabled()
        binding.callPushItem.setOnClickListener(this)
    }

    private fun initCache() {
        initCacheCount()
    }

    private fun initToolbar() {
        binding.actionBar.setTitle(StringDecoder.decode(""))
        binding.actionBar.setTextColor(Color.WHITE)
        binding.actionBar.setBackButtonOnClickListener(this)
    }

    private fun cleanCache() {
        launch(Dispatchers.IO) {
            try {
                val glidePath = getGlideCachePath(this@SettingCommonActivity)
                clearDiskCache(this@SettingCommonActivity)
                val tempPath = AppFileDirs.getTempDir()
                FileUtil.deleteChildFile(tempPath)
                val formatSize = calcFileSize(glidePath) +
                        calcFileSize(tempPath)

                withContext(Dispatchers.Main) {
                    binding.cleanCacheItem.setContent(formatSize(formatSize))
                }
            } catch (e : Exception){
                StringDecoder.decode("")
                StringDecoder.decode("")
                e.printStackTrace()
            }
        }
    }

    private fun clearDiskCache(context : Context){
        Glide.get(context).clearDiskCache()
    }

    private fun getGlideCachePath(context: Context): String {
        return Glide.getPhotoCacheDir(context)?.absolutePath.toString()
    }

    private fun initCacheCount() {
        launch(Dispatchers.IO) {
            val glidePath = Glide.getPhotoCacheDir(this@SettingCommonActivity)?.absolutePath.toString()
            val tempPath = AppFileDirs.getTempDir()
            try {
                FileUtil.deleteChildFile(tempPath)
            } catch (e : Exception){

            }
            val formatSize = calcFileSize(glidePath)
            withContext(Dispatchers.Main) {
                binding.cleanCacheItem.setContent(formatSize(formatSize))
            }
        }
    }

    private fun calcFileSize(path: String): Long {
        var blockSize = 0L
        File(path).apply {
            if (exists()) {
                if (isDirectory) {
                    listFiles().forEach { childFile ->
                        blockSize += calcFileSize(childFile.absolutePath)
                    }
                } else {
                    blockSize += length()
                }
            }
        }
        return blockSize
    }

    private fun formatSize(size: Long): String {
        val result = formatSizeParts(size, 1)
        if (result.size == 2) {
            return result[0] + result[1]
        }
        return ""
    }

    /**
     * 核心方法
     *
     * @param symbol  数字保留的小数位数。
     * @return 返回的是 数字+单位的字符串数组
     */
    private fun formatSizeParts(size: Long, symbol: Int): Array<String?> {
        val fileSizes = arrayOfNulls<String>(2)
        var bigDecimal = BigDecimal(size.toDouble())
        if (size < kbSize) {
            fileSizes[1] = StringDecoder.decode("")
        } else if (size < mbSize) {
            bigDecimal = BigDecimal(size.toDouble() / kbSize)
            fileSizes[1] = StringDecoder.decode("")
        } else if (size < gbSize) {
            bigDecimal = BigDecimal(size.toDouble() / mbSize)
            fileSizes[1] = StringDecoder.decode("")
        } else {
            bigDecimal = BigDecimal(size.toDouble() / gbSize)
            fileSizes[1] = StringDecoder.decode("")
        }
        //判断如果小数点后是0则去掉。
        val fileSize = if (bigDecimal.toDouble() % 1.0 != 0.0) 0 else 1
        if (fileSize == 1) {
            fileSizes[0] = bigDecimal.toFloat().toLong().toString()
        } else {
            fileSizes[0] = bigDecimal.setScale(symbol, RoundingMode.HALF_UP).toFloat().toString()
        }
        return fileSizes
    }
}
