/*
 * Hosts the photo selection screen: a pager of photo-source tabs with a tab strip, day and month
 * grouping buttons, a sort button and a footer next button. onCreateView builds the binding by
 * hand, and later methods reach the views through getBinding, so they must not run before it.
 * onViewCreated then sets the pager adapter, wires the listeners and ties the view model's
 * LiveData to the loading state and ListItemAction. Last, it copies the view mode from the
 * navigation arguments into the action mode. Back presses and the toolbar's home item both go to
 * the paper-size screen, popping this one.
 */
package jp.pelterio.photoprint2.ui.selectphoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import env.AppPreferences as EnvVar
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.pelterio.PhotoPrint2.R
import jp.pelterio.photoprint2.common.enums.SelectPhotoActionMode
import jp.pelterio.photoprint2.ui.MainActivity
import app.selectphoto.BaseSelectPhotoFragment
import app.selectphoto.SelectPhotoFragmentArgs
import app.selectphoto.SelectPhotoClickListener2
import app.selectphoto.ListItemAction
import app.selectphoto.SelectPhotoPagerAdapter as SelectPhotoTabAdapter
import app.selectphoto.SelectPhotoActions2 as SelectPhotoTabFragment
import javax.inject.Inject
import app.binding.TutorialBinding
import jp.pelterio.PhotoPrint2.databinding.FragmentSelectPhotoBinding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.viewModels
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import ui.tabs.TabPopulator
import app.flow.CollectEventLambda
import app.selectphoto.ViewLifecycleCollector
import app.ui.NoOpObserver
import app.ui.callback.SwitchingLambda

/**
 * 写真の選択処理を担うFragment
 */
class SelectPhotoFragment : BaseSelectPhotoFragment() {
    /** ViewBinding */
    private var binding: FragmentSelectPhotoBinding? = null

    @Inject
    lateinit var envVar: EnvVar

    /** SafeArgsで渡された情報 */
    val viewModelLazy = navArgs<SelectPhotoFragmentArgs>()

    /** Viewのイベントでどんな処理を行うかを担うViewModel */
    @get:JvmName("viewModelValue") private val viewModel: SelectPhotoViewModel by viewModels()

    /**
     * The button is disabled only when the selected tab is 0 and its count is 0. Tab 1 with 0
     * selected, or either value still unset (null), leaves it enabled.
     */
    fun updateSelectButton() {
        val nextButton = getBinding().footer.nextButton
        val selectedTab = viewModel.selectedTabs.value
        val selectedCount = viewModel.selectedCounts.value
        nextButton.isEnabled = !(selectedTab == 0 && selectedCount == 0)
    }
    
    /**
     * The toast container sits in the activity's main frame, outside this fragment's view, so it
     * has to be removed by hand. Nothing happens when none is shown. This runs on pause and on
     * every page change.
     */
    fun removeToastView() {
        val mainFrame = (requireActivity() as MainActivity).findViewById<ConstraintLayout>(R.id.main_frame)
        mainFrame.findViewById<ConstraintLayout>(R.id.toast_container)?.let { mainFrame.removeView(it) }
    }

    /**
     * binding is assigned only in onCreateView, so this throws if called before the view was
     * built.
     */
    fun getBinding(): FragmentSelectPhotoBinding {
        return binding ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
    }

    /**
     * Needs the pager adapter set in onViewCreated, because the cast to the adapter type is not a
     * safe cast. Returns null when the adapter yields no fragment for the current tab, or one that
     * isn't a SelectPhotoTabFragment.
     */
    fun getCurrentTabFragment(): SelectPhotoTabFragment? {
        val pos = getBinding().viewPager.currentItem
        val adapter = getBinding().viewPager.adapter as SelectPhotoTabAdapter
        val fragment = adapter.fragmentForTab(pos)
        return fragment as? SelectPhotoTabFragment
    }

    /**
     * Falls back to SELECT while actionMode holds no value.
     */
    fun getActionMode() : SelectPhotoActionMode{
        return viewModel.actionMode.value ?: SelectPhotoActionMode.SELECT
    }

    fun getViewModel() = viewModel

    /**
     * Position 0 highlights the day button; any other position highlights the month button.
     */
    fun updateGroupingButtons(position: Int){
        if(position==0){
            getBinding().dayButton.background = ResourcesCompat.getDrawable(resources, R.drawable.grouping_button, null)
            getBinding().monthButton.background = ResourcesCompat.getDrawable(resources, R.drawable.grouping_button_disable, null)
        }
        else{
            getBinding().dayButton.background = ResourcesCompat.getDrawable(resources, R.drawable.grouping_button_disable, null)
            getBinding().monthButton.background = ResourcesCompat.getDrawable(resources, R.drawable.grouping_button, null)
        }
    }

    fun setLoading(value: Boolean) { viewModel.loading.value = value }

    fun setToolbarTitle(title: String) = setTitle(title)

    fun updateTitle(actionMode: SelectPhotoActionMode) = setToolbarTitle(getString(R.string.select_photo_title))

    /** Back goes to the paper-size screen, dropping this one. */
    fun navigateUp() = findNavController().navigate(R.id.action_selectPhotoFragment_to_selectPaperSizeFragment, null,
        NavOptions.Builder().setPopUpTo(R.id.selectPaperSizeFragment, true).build())

    /**
     * Both this and moveToConfirm hand the fragment's root view to SelectPhotoClickListener2, with
     * codes 2 and 3. requireView throws once the view is gone.
     */
    fun onSortClicked() = SelectPhotoClickListener2(this, 2).onClick(requireView())

    fun moveToConfirm() = SelectPhotoClickListener2(this, 3).onClick(requireView())

    /**
     * The expansion item's action view is replaced by a custom layout whose button forwards clicks
     * with code 4. The observers below are bound to the view lifecycle, so they stop when the view
     * is destroyed.
     */
    override fun setupMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.select_photo_toolbar, menu)
        val expansionMenuItem = menu.findItem(R.id.expansion_button)
        expansionMenuItem.setActionView(R.layout.expansion_text_button)
        expansionMenuItem.actionView?.let {
            val expansionTextButton: MaterialButton = it.findViewById(R.id.expansion_text_button)
            expansionTextButton.setOnClickListener {
                SelectPhotoClickListener2(this, 4).onClick(it)
            }
            // Each action mode change resets the title and passes the mode, the button and code 8
            // to SwitchingLambda.
            viewModel.actionMode.observe(viewLifecycleOwner, Observer { actionMode ->
                updateTitle(actionMode)
                SwitchingLambda(8, expansionTextButton, this).invoke(actionMode)
            })
            viewModel.loading.observe(viewLifecycleOwner, Observer { running ->
                expansionTextButton.isEnabled = running
            })
        }
    }

    /**
     * Looks up each required view in turn, setting missingId before each lookup so the exception
     * names the first one that is absent. For example, with the footer present but
     * footer_border_top missing, the message names footer_border_top. footer_border_top,
     * sort_btn_area and sort_row are checked but not stored in the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_select_photo, container, false)
        // 必須のViewが見つからなければ、そのIDを添えて例外を投げる
        var missingId = R.id.button_area
        val buttonArea = view.findViewById<ConstraintLayout>(R.id.button_area)
        if (buttonArea != null) {
            missingId = R.id.footer
            val footerView = view.findViewById<View>(R.id.footer)
            if (footerView != null) {
                val footer = TutorialBinding.bind(footerView)
                missingId = R.id.footer_border_top
                if (view.findViewById<View>(R.id.footer_border_top) != null) {
                    missingId = R.id.grouping_day_btn
                    val dayButton = view.findViewById<AppCompatButton>(R.id.grouping_day_btn)
                    if (dayButton != null) {
                        missingId = R.id.grouping_month_btn
                        val monthButton = view.findViewById<AppCompatButton>(R.id.grouping_month_btn)
                        if (monthButton != null) {
                            missingId = R.id.select_photo_tab_layout
                            val tabLayout = view.findViewById<TabLayout>(R.id.select_photo_tab_layout)
                            if (tabLayout != null) {
                                missingId = R.id.select_photo_view_pager
                                val viewPager = view.findViewById<ViewPager2>(R.id.select_photo_view_pager)
                                if (viewPager != null) {
                                    missingId = R.id.sort_btn
                                    val sortButton = view.findViewById<AppCompatImageView>(R.id.sort_btn)
                                    if (sortButton != null) {
                                        missingId = R.id.sort_btn_area
                                        if (view.findViewById<LinearLayout>(R.id.sort_btn_area) != null) {
                                            missingId = R.id.sort_row
                                            if (view.findViewById<ConstraintLayout>(R.id.sort_row) != null) {
                                                // The root cast throws if the layout's root isn't a
                                                // ConstraintLayout.
                                                binding = FragmentSelectPhotoBinding(
                                                    rootLayout           = view as ConstraintLayout,
                                                    buttonArea           = buttonArea,
                                                    footer               = footer,
                                                    dayButton            = dayButton,
                                                    monthButton          = monthButton,
                                                    tabLayout            = tabLayout,
                                                    viewPager            = viewPager,
                                                    sortButton           = sortButton,
                                                )
                                                return getBinding().rootLayout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Drops the activity-level toast whenever this screen pauses.
     */
    override fun onPause() {
        super.onPause()
        removeToastView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(getString(R.string.select_photo_title))

        setToolbarTitle(getString(R.string.select_photo_title))

        // Activityのインスタンス取得
        val activity = requireActivity() as MainActivity
        // 戻るボタンが押された時に呼び出されるコールバック
        activity.onBackPressedDispatcher.addCallback(this) {
            // The callback is bound to this fragment's lifecycle, so it handles back presses only
            // while the fragment is at least started. In that time it replaces the default pop
            // with navigateUp.
            navigateUp()
        }
        val adapter = SelectPhotoTabAdapter(childFragmentManager, envVar.googleClientId.isNotEmpty(), viewLifecycleOwner.lifecycle)
        // With a single tab, the ripple is removed and the indicator is painted in the app
        // background colour, which hides the selection marker.
        if (adapter.itemCount == 1) {
            getBinding().tabLayout.tabRippleColor = null
            getBinding().tabLayout.setSelectedTabIndicatorColor(requireContext().getColor(R.color.colorAppBackground))
        }
        getBinding().viewPager.adapter = adapter

        // Any page change, by swipe or by tab tap, removes the toast.
        getBinding().viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                removeToastView()
            }
        })
        val tabLayout = getBinding().tabLayout
        val viewPager = getBinding().viewPager
        val mediator = TabLayoutMediator(tabLayout, viewPager) { _, _ ->
        }
        mediator.attach()
        // The mediator's strategy sets no titles; TabPopulator fills the tabs with their titles.
        TabPopulator(tabLayout, viewPager, this).also { it.adapter = adapter }.populate()

        // The view model's processing flag feeds loading, which setupMenu ties to the toolbar
        // button's enabled state.
        viewModel.isProcessing.observe(viewLifecycleOwner) { running ->
            setLoading(running)
        }
        // 値は使わず、監視だけを行う
        viewModel.pictures.observe(viewLifecycleOwner, NoOpObserver())
        // Selected tab, selected count and errors are passed to ListItemAction with codes 2, 3 and
        // 1 respectively.
        viewModel.selectedTabs.observe(viewLifecycleOwner) { count ->
            ListItemAction(this, 2).invoke(count)
        }
        viewModel.selectedCounts.observe(viewLifecycleOwner) { count ->
            ListItemAction(this, 3).invoke(count)
        }
        viewModel.error.observe(viewLifecycleOwner) { ListItemAction(this, 1).invoke(it) }
        // Runs in the view's lifecycle scope, so the collection is cancelled when the view is
        // destroyed.
        this.viewLifecycleOwner.lifecycleScope.launch {
            CollectEventLambda(ViewLifecycleCollector(this@SelectPhotoFragment)).invoke(this)
        }
        getBinding().dayButton.setOnClickListener {
            // The buttons' backgrounds change and the shown tab groups by day (0) or month (1).
            SelectPhotoClickListener2(this, 0).onClick(it)
        }
        getBinding().monthButton.setOnClickListener {
            SelectPhotoClickListener2(this, 1).onClick(it)
        }
        getBinding().sortButton.setOnClickListener {
            onSortClicked()
        }

        // The text is set in code, replacing whatever the footer layout holds.
        getBinding().footer.nextButton.text = getBinding().footer.nextButton.resources.getString(R.string.move_confirm_select_photo_btn_text)

        getBinding().footer.nextButton.setOnClickListener {
            moveToConfirm()
        }

        (getBinding().footer.indicatorEndLine as View).background = ResourcesCompat.getDrawable(resources, R.drawable.navigation_current_circle, null)

        // Replaces the view model's default SELECT with the mode from the navigation arguments
        // each time the view is created. The actionMode observer set in setupMenu reacts to this
        // change.
        val viewMode = viewModelLazy.value.viewMode
        viewModel.actionMode.value = viewMode
    }

    /**
     * Does the same navigation as the back-press callback.
     */
    fun onBackRequested() {
        navigateUp()
    }

    /**
     * Handles only the home item, with the same navigation as navigateUp: it pops up to and
     * including the paper-size screen, then navigates to it. Other items do nothing.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) {
        when (menuItem.itemId) {
            // Activityの戻るボタンと連動
            android.R.id.home -> {
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.selectPaperSizeFragment, true)
                    .build()
                val navController = findNavController()
                navController.navigate(R.id.action_selectPhotoFragment_to_selectPaperSizeFragment, null, navOptions)
            }
        }
    }
}
