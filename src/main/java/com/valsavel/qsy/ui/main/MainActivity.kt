/*
 * Hosts the app's main screen: four pages in a ViewPager2 driven by a three-item bottom navigation
 * grid, plus routing for external intents and app-wide events. initView builds the page list and
 * the navigation items in parallel, and navPositionToFragment maps between them because the
 * picture page has no tab of its own. Payment return links, "tabName" extras, back presses and bus
 * events all end up switching the current page and the selected tab together. Both are always set
 * by page index constant and tab index constant, so the two lists and the companion constants must
 * stay in the same order.
 */
package com.valsavel.qsy.ui.main

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.bus.dispatch.PendingPostHandler
import com.common.frame.adapter.NavigationAdapter
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.base.CommonFragmentStateAdapter
import com.common.frame.bean.MessageEvent
import com.common.frame.bean.NavigationItem
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.listener.BindEventListener
import com.valsavel.qsy.R
import com.valsavel.qsy.ad.AdManager
import com.valsavel.qsy.bean.resolvedUiMode
import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.constant.logout
import com.valsavel.qsy.databinding.ActivityMainBinding
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.push.PushHelper
import com.valsavel.qsy.startup.pullStartUpWithRetries
import com.valsavel.qsy.startup.refreshWmSessionAfterAccountChange
import com.valsavel.qsy.ui.home.HomeFragment
import com.valsavel.qsy.ui.home.HomeWatermarkV2Fragment
import com.valsavel.qsy.ui.mine.MineFragment
import com.valsavel.qsy.ui.photo.PictureWatermarkFragment
import com.valsavel.qsy.ui.record.RecordFragment
import com.valsavel.qsy.util.AppUtil
import com.umeng.socialize.UMShareAPI
import kotlinx.coroutines.launch

/**
 * app首页
 */
@BindEventListener
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    /**
     * Page list in ViewPager order; its indexes are the FRAGMENT_* constants.
     */
    lateinit var fragments: MutableList<Fragment>

    /**
     * Holds only three tabs (home, record, mine), so its positions differ from page indexes after
     * the first.
     */
    lateinit var navigationAdapter: NavigationAdapter

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun initData() {
    }

    /**
     * Pages and tabs are added in the order the companion constants assume; reordering either list
     * silently breaks the tab-to-page mapping.
     */
    override fun initView() {
        fragments = ArrayList()
        val navigationList = ArrayList<NavigationItem>()
        //首页
        fragments.add(
            when (appInfo.dataDictionary.resolvedUiMode()) {
                "legacy" -> HomeFragment()
                else -> HomeWatermarkV2Fragment()
            }
        )
        // Home tab; no tab is added for the picture page, which is reached only through the home
        // fragment.
        navigationList.add(
            NavigationItem(
                R.drawable.ic_home_on,
                R.drawable.ic_home_un,
            "灵指视频擦除"
            )
        )
        //水印擦除（图片）
        fragments.add(PictureWatermarkFragment())
        //下载记录
        fragments.add(RecordFragment())
        navigationList.add(
            NavigationItem(
                R.drawable.ic_record_on,
                R.drawable.ic_record_un,
                "记录"
            )
        )
        //个人中心
        fragments.add(MineFragment())
        navigationList.add(
            NavigationItem(
                R.drawable.ic_mine_on,
                R.drawable.ic_mine_un,
                "我的"
            )
        )

        //底部导航栏
        navigationAdapter = NavigationAdapter(navigationList)
        binding.recyclerView.adapter = navigationAdapter
        // One grid column per tab, so the three tabs share the bar width evenly.
        binding.recyclerView.layoutManager =
            GridLayoutManager(this, navigationList.size)
        // Each tap logs the tab label, highlights it and jumps without animation to the mapped
        // page, e.g. tab 1 opens page 2 (records).
        navigationAdapter.setOnItemClickListener { _, _, position ->
            val item: NavigationItem = navigationAdapter.getItem(position)
            NetManager.save("点击" + item.text)
            navigationAdapter.setSelect(position)
            binding.viewPager.setCurrentItem(navPositionToFragment(position), false)
        }

        //viewpager
        binding.viewPager.let {
            it.adapter = CommonFragmentStateAdapter(this, fragments)
            // Swiping is disabled so pages change only through the tab bar or the navigate
            // methods.
            it.isUserInputEnabled = false
            // Keeps every page alive off screen, so switching tabs does not rebuild fragments.
            it.offscreenPageLimit = fragments.size
        }
        //tb渠道：启动时直接进入图片水印
        if (AppUtil.channel.contains("tb")) {
            openPictureWatermarkFromHome()
        }
        // 首次布局后处理支付回跳 Intent，并确保推送 token 已注册
        binding.root.post {
            handlePaymentReturnIntent(intent)
            PushHelper.ensureTokenRegistered(applicationContext)
        }
    }

    /**
     * Acts only on intents whose data URI matches the payment-done link's scheme, host "wm" and
     * path "/payDone", all compared ignoring case.
     */
    private fun handlePaymentReturnIntent(intent: Intent?) {
        if (intent == null) return
        val data = intent.data ?: return
        // The expected scheme is read from the link constant; a parse failure or missing scheme
        // gives "", which the isNotEmpty check turns into "no match".
        val startScheme = try {
            Uri.parse(
                "lzspc://wm/payDone"
            ).scheme
        } catch (_: Throwable) {
            null
        } ?: ""
        if (startScheme.isNotEmpty() && startScheme.equals(data.scheme, ignoreCase = true) &&
            "wm".equals(data.host, ignoreCase = true) && "/payDone".equals(data.path, ignoreCase = true)
        ) {
            // After a payment: refresh the session, reload user info, tell listeners to close the
            // payment web page, then show the mine tab.
            lifecycleScope.launch { refreshWmSessionAfterAccountChange() }
            NetManager.getMyInfo()
            PendingPostHandler.getDefault().post(
                MessageEvent("wmPayCloseWeb", null)
            )
            navigateToMineTab()
        }
    }

    /**
     * The isInitialized guard allows this to run before initView has created the adapter; the page
     * switch itself needs only the binding.
     */
    private fun navigateToMineTab() {
        if (::navigationAdapter.isInitialized) {
            navigationAdapter.setSelect(NAV_MINE)
        }
        binding.viewPager.setCurrentItem(FRAGMENT_MINE, false)
    }

    private fun navigateToRecordTab() {
        if (::navigationAdapter.isInitialized) {
            navigationAdapter.setSelect(NAV_RECORD)
        }
        binding.viewPager.setCurrentItem(FRAGMENT_RECORD, false)
    }

    /**
     * 先切首页，再让 Fragment 接管后续重新选片逻辑。
     */
    fun dispatchChangeVideoPick(processType: String, batchUpload: Boolean) {
        binding.viewPager.setCurrentItem(FRAGMENT_HOME, false)
        navigationAdapter.setSelect(NAV_HOME)

        // Posted so the fragment is asked to repick after the page switch is processed; does
        // nothing if the home page is the legacy HomeFragment.
        binding.root.post {
            (fragments.firstOrNull() as? HomeWatermarkV2Fragment)?.let {
                it.repickVideoAfterQuotaIntercept(processType, batchUpload)
            }
        }
    }

    fun openPictureWatermarkFromHome() {
        binding.viewPager.setCurrentItem(FRAGMENT_HOME, false)
        if (::navigationAdapter.isInitialized) {
            navigationAdapter.setSelect(NAV_HOME)
        }
        binding.root.post {
            (fragments.firstOrNull() as? HomeWatermarkV2Fragment)?.showPictureWatermarkMode()
        }
    }

    override fun onReceiveEvent(event: MessageEvent) {
        when (event.code) {
            "memberStatusChange" -> {
                // Expects a Boolean payload; any other type throws a ClassCastException.
                if (event.data as Boolean) {
                    //会员状态改变隐藏广告
                    AdManager.onHideAdView()
                }
            }

            "memberDue" -> {
                lifecycleScope.launch {
                    // The screen is rebuilt only when the refreshed startup config reports a
                    // watermark config change.
                    val result = pullStartUpWithRetries(postConfigChangedEvent = false)
                    if (result.wmConfigChanged) {
                        recreate()
                    }
                }
            }

            "startupWmConfigChanged" -> {
                recreate()
            }

            "wmAccountChanged" -> {
                lifecycleScope.launch {
                    refreshWmSessionAfterAccountChange()
                }
            }

            "logout" -> {
                logout()
            }

            "showMemberDialog"->{
                val currentActivity = ActivityManager.getCurrentActivity()
                if (currentActivity is FragmentActivity) {

                }
            }
        }
    }

    /**
     * setIntent makes later getIntent() calls see the new intent instead of the launch one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handlePaymentReturnIntent(intent)
        // The "picture" value goes through the home page rather than FRAGMENT_PICTURE.
        when (intent.getStringExtra("tabName")) {
            "record" -> navigateToRecordTab()
            "picture" -> openPictureWatermarkFromHome()
            "mine" -> navigateToMineTab()
            else -> {}
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first lets the home watermark fragment consume the press; otherwise it sends the
        // user to the launcher and returns true, so this activity is never finished by Back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.viewPager.currentItem == FRAGMENT_HOME) {
                val home = fragments.firstOrNull() as? HomeWatermarkV2Fragment
                if (home != null && home.onHomeBackPressed()) {
                    return true
                }
            }
            // 返回键不退出，回到系统桌面
            val home = Intent(Intent.ACTION_MAIN)
            home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            home.addCategory(Intent.CATEGORY_HOME)
            startActivity(home)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters whatever ActivityManager holds for this activity so it is not kept after
        // destruction.
        ActivityManager.removeObservers(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so UMeng share and login flows receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val NAV_HOME = 0
        private const val NAV_RECORD = 1
        private const val NAV_MINE = 2
        const val FRAGMENT_HOME = 0
        const val FRAGMENT_PICTURE = 1
        const val FRAGMENT_RECORD = 2
        const val FRAGMENT_MINE = 3

        /**
         * Converts a tab position to a page index: 1 gives 2, 2 gives 3, and 0 or any unknown
         * value falls back to home (0).
         */
        fun navPositionToFragment(navPosition: Int): Int {
            return when (navPosition) {
                NAV_RECORD -> FRAGMENT_RECORD
                NAV_MINE -> FRAGMENT_MINE
                else -> FRAGMENT_HOME
            }
        }
    }
}
