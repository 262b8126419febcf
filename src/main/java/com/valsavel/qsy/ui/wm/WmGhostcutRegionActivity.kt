package com.valsavel.qsy.ui.wm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valsavel.qsy.R
import com.valsavel.qsy.bean.wm.WmWorkspaceItem
import com.valsavel.qsy.constant.lastWmProcessType
import com.valsavel.qsy.ui.wm.compose.WmProcessTypeScrollBar
import com.valsavel.qsy.ui.wm.compose.trackProcessTypeScrollShown
import com.valsavel.qsy.widget.WmProcessEffectDemoDialog

/**
 * Ghostcut uploads land here (extra "items") before the workspace: the process type is chosen in
 * the inline list, remembered, and the workspace opens with it.
 */
class WmGhostcutRegionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val items = intent.getParcelableArrayListExtra<WmWorkspaceItem>("items") ?: arrayListOf()
        trackProcessTypeScrollShown(lastWmProcessType)
        setContentView(ComposeView(this).apply {
            setContent {
                MaterialTheme {
                    var selected by remember { mutableStateOf(lastWmProcessType) }
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(stringResource(R.string.wm_region_process_type_label), style = MaterialTheme.typography.titleMedium)
                        WmProcessTypeScrollBar(
                            selectedProcessType = selected,
                            onSelected = { selected = it },
                            onShowEffectDemo = { url -> WmProcessEffectDemoDialog.show(supportFragmentManager, url) },
                            allowEmptyInitial = true,
                        )
                        Button(onClick = { confirm(selected, items) }, enabled = selected.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.ok))
                        }
                    }
                }
            }
        })
    }

    private fun confirm(processType: String, items: ArrayList<WmWorkspaceItem>) {
        lastWmProcessType = processType
        startActivity(
            Intent(this, WmWorkspaceActivity::class.java)
                .putParcelableArrayListExtra("items", items)
                .putExtra("wmProcessType", processType),
        )
        finish()
    }
}
