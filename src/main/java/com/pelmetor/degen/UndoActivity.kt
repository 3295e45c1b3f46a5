/*
 * Decides at launch whether to show a protocol dialog by reading the agree flag from the sp_data
 * preferences. When the flag is unset, it shows ProtocolDialog: agreeing stores true and opens
 * HomeActivity, while disagreeing closes the screen. When the flag is already set, it opens
 * HomeActivity at once. Each branch that leaves this activity also finishes it.
 */
package com.pelmetor.degen

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.wp.host.module.launch.protocolstyle.ProtocolDialog

// The launch screen: the widgets' taps open it through its route.
@Route(path = "/launch/LaunchActivity")
class UndoActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Mode 0 is Context.MODE_PRIVATE.
        val sp = getSharedPreferences("sp_data", 0)
        val mEdit = sp.edit()
        val isAgree = sp.getBoolean("agree", false)

        if (!isAgree) {
            val privateDialog = ProtocolDialog.createDialog(this)
            privateDialog.listener = object : ProtocolDialog.ProtocolListener {
                override fun onDisagree() {
                    finish()
                }

                override fun onAgree() {
                    // apply writes the flag asynchronously, and storing it before HomeActivity
                    // starts makes later launches skip the dialog.
                    mEdit.putBoolean("agree", true).apply()
                    startActivity(Intent(this@UndoActivity, HomeActivity::class.java))
                    finish()
                }

            }
            privateDialog.show()
        } else {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

}
