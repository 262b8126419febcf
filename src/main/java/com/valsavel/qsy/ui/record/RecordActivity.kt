package com.valsavel.qsy.ui.record

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity

/** The records list on a screen of its own (the same list as the records tab). */
class RecordActivity : AppCompatActivity() {

    private val fragment: RecordFragment?
        get() = supportFragmentManager.findFragmentById(CONTAINER_ID) as? RecordFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "处理记录"
        setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, RecordFragment()).commit()
        }
    }

    companion object {
        private const val CONTAINER_ID = 0x7f0a7001

        /** Reloads the list once the screen is shown. */
        @JvmStatic
        fun runPostedTask(activity: RecordActivity) {
            activity.fragment?.takeIf { it.view != null }?.loadRecords()
        }

        /** A screen opened from the list came back with a change: reload. */
        @JvmStatic
        fun handleActivityResult(activity: RecordActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) runPostedTask(activity)
        }
    }
}
