/*
 * Gives screens a shared base for the host MainActivity's chrome and short-lived UI: toolbar
 * visibility, title and navigation icon, full-screen mode, a Google account chooser, a loading
 * dialog, error dialogs and an in-layout toast. onViewCreated shows the toolbar with a back icon
 * and registers a menu provider that forwards menu creation and selection to the open hooks
 * setupMenu and onMenuItemSelected. Most members cast requireActivity() to MainActivity, so they
 * need an attached fragment hosted by that activity. The toast is added to the activity's
 * main_frame and removed after 3.5 seconds, on onPause, or when a new one is shown.
 */
package app.ui.common

import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import app.ui.AnalyticsLogger
import app.ui.ClockProvider
import app.ui.ErrorMessageMapper
import app.order.MainActivityCallback
import com.google.android.gms.common.AccountPicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import helpers.dismissDialog
import helpers.showDialog
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.ui.MainActivity

abstract class BaseFragment2 : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * These lateinit fields must be assigned before use. For example, showError throws if
     * errorMessageMapper was never set.
     */
    lateinit var clockProvider: ClockProvider
    lateinit var errorMessageMapper: ErrorMessageMapper
    lateinit var analyticsLogger: AnalyticsLogger

    // GoogleアカウントからサインアップするためのActivityResultランチャー
    val accountPickerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val email = result.data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
        // Only a picker result carrying an account name reaches setSignUpEmail; a cancelled picker
        // leaves the email null and nothing happens. Because the base setSignUpEmail throws, any
        // screen that calls pickGoogleAccount must override it.
        email?.let { this.setSignUpEmail(it) }
    }

    /**
     * サインアップ用のメールアドレスを設定
     * @param email 設定するメールアドレス
     */
    open fun setSignUpEmail(email: String?) {
        throw IllegalStateException("Googleアカウント名を利用する場合はsetSignUpEmailをオーバーライドしてください")
    }

    /**
     * Googleアカウント選択ダイアログを表示
     */
    fun pickGoogleAccount() {
        // Limits the chooser to Google accounts, preselects none, and shows it even when only one
        // account exists, so the user always confirms a choice.
        val options = AccountPicker.AccountChooserOptions.Builder()
            .setAllowableAccountsTypes(listOf("com.google"))
            .setSelectedAccount(null)
            .setAlwaysShowAccountPicker(true)
            .build()
        accountPickerLauncher.launch(AccountPicker.newChooseAccountIntent(options))
    }

    /**
     * ローディング画面を表示
     */
    fun showLoadingDialog() {
        // The tag must match the one hideLoadingDialog dismisses by, and both use the child
        // fragment manager, so the dialog belongs to this fragment.
        showDialog(childFragmentManager, "LOADING_DIALOG_TAG", null) { DialogFragment() }
    }

    /**
     * ローディング画面を非表示
     */
    fun hideLoadingDialog() {
        childFragmentManager.dismissDialog("LOADING_DIALOG_TAG")
    }

    /**
     * エラーダイアログを表示
     * @param t エラー
     */
    fun showError(t: Throwable) {
        val title = errorMessageMapper.toErrorTitle(t)
        val message = errorMessageMapper.toErrorMessage(t)
        // Not cancelable, so back or an outside tap cannot close it; the empty OK listener only
        // lets the button dismiss it.
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setMessage(message)
            .setTitle(title)
            .setPositiveButton("OK") { _, _ -> }
            .show()
    }

    /**
     * メニューを設定
     */
    open fun setupMenu(menu: Menu, menuInflater: MenuInflater) {}

    /**
     * メニュー選択時の処理
     */
    open fun onMenuItemSelected(menuItem: MenuItem) {}

    open fun onReady() {}

    /** Back, as the system back button: screens with their own back steps override it. */
    open fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Toastを表示
     * @param message 表示するメッセージ
     */
    @Suppress("unused")
    fun showToast(message: String?) {
        // Returns when the fragment is detached, before requireActivity below would throw.
        if (context == null) {
            return
        }
        val mainActivity = requireActivity() as MainActivity
        val root = mainActivity.findViewById<ConstraintLayout>(R.id.main_frame)
        // すでにトーストが出ている場合は削除してから表示
        root.findViewById<ConstraintLayout>(R.id.toast_container).let {
            if (it != null) {
                root.removeView(it)
            }
        }
        val rootView = mainActivity.findViewById<ViewGroup>(R.id.toast_container)
        // attachToRoot is false, so the view is added to main_frame explicitly on the next line.
        val toastLayout = mainActivity.layoutInflater
            .inflate(R.layout.toast_common, rootView, false) as ConstraintLayout
        root.addView(toastLayout)

        // Converts dp to pixels: with a density of 2.0 the toast is 328 × 2 = 656 px wide and its
        // top margin is 124 × 2 = 248 px.
        val scale = mainActivity.resources.displayMetrics.density
        toastLayout.layoutParams.width = (328 * scale).toInt()
        (toastLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = (124 * scale).toInt()

        val tvToastMessage = toastLayout.getViewById(R.id.toast_message) as TextView
        tvToastMessage.text = message

        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 500
        toastLayout.startAnimation(anim)

        // Cloning root's current constraints first keeps the other children's constraints when
        // applyTo rewrites the layout. The left and right links center the toast horizontally, and
        // the top link plus the margin set above places it 124 dp below the top.
        val constraintSet = ConstraintSet()
        // 元のConstraintLayoutのコピーを作成
        constraintSet.clone(root)

        // 中央に表示
        constraintSet.connect(toastLayout.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.connect(toastLayout.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.connect(toastLayout.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

        // 変更を適用
        constraintSet.applyTo(root)

        // 3秒後にトーストを非表示
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // アニメーションを定義
                val anim = android.view.animation.AlphaAnimation(1.0f, 0.0f)
                anim.duration = 500

                // アニメーションを適用
                toastLayout.startAnimation(anim)
            },
            3000
        )
        // Timeline: fade-in from 0 to 500 ms, fade-out starting at 3000 ms and lasting 500 ms,
        // then removal at 3500 ms just as the fade ends. Both posts run on the main thread with
        // root and toastLayout captured from this call.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                root.removeView(toastLayout)
            },
            3500
        )
    }

    override fun onPause() {
        super.onPause()
        // Uses the same detached check as showToast. The safe cast to ConstraintLayout means a
        // main_frame of another type just skips the removal.
        if (context == null) {
            return
        }
        // onPauseでもトーストを削除
        val root = (requireActivity() as MainActivity).findViewById<View>(R.id.main_frame) as? ConstraintLayout
        root?.findViewById<ConstraintLayout>(R.id.toast_container)?.let {
            root.removeView(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarVisible(true)
        // Up shows on the screens (their icon is set next); the splash turns it off, which takes the icon away.
        MainActivityCallback(requireActivity() as MainActivity, 0).invoke(true)
        setNavigationIcon(R.drawable.ic_back)
        // The provider is tied to viewLifecycleOwner at RESUMED, so this screen's menu items
        // appear only while its view is resumed and are removed as it leaves that state.
        val menuHost: MenuHost = requireActivity()
        // メニューの生成と選択を各画面に委譲
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                setupMenu(menu, menuInflater)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                this@BaseFragment2.onMenuItemSelected(menuItem)
                // Returning true for every item reports it as handled, so selection stops here
                // even for items the screen's hook ignores.
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * ナビゲーションアイコンを設定
     * @param iconResId 設定するアイコンのリソースID
     */
    @Suppress("unused")
    fun setNavigationIcon(@DrawableRes iconResId: Int?) {
        val binding = (requireActivity() as MainActivity).binding
        // A null id yields a null drawable, which removes the navigation icon.
        binding.toolbar.navigationIcon = iconResId?.let {
            ContextCompat.getDrawable(requireActivity().applicationContext, it)
        }
    }

    /**
     * タイトルを設定
     * @param title 設定するタイトル
     */
    fun setTitle(title: String) {
        val binding = (requireActivity() as MainActivity).binding
        binding.toolbar.title = title
    }

    /**
     * ツールバーの表示状態を設定
     * @param isVisible 表示するかどうか
     */
    fun setToolbarVisible(isVisible: Boolean) {
        val binding = (requireActivity() as MainActivity).binding
        binding.appBar.isVisible = isVisible
    }

    /** Shows the screen over the whole window (status bar hidden) or gives the status bar back. */
    fun setFullScreen(isFullScreen: Boolean) {
        if (isFullScreen) {
            // The flag is set on the activity's window, so it stays in effect after this fragment
            // leaves until a call with false clears it.
            requireActivity().window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            requireActivity().window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Unlike the other helpers this uses a safe cast, so with no activity or a different host it
     * does nothing instead of throwing.
     */
    @Suppress("unused")
    fun returnToMain() {
        (activity as? MainActivity)?.returnToMain()
    }
}
