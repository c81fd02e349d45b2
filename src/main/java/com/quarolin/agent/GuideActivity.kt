/*
 * Shows three fixed intro pages in a ViewPager2 with a row of dots below them. The page callback
 * recolors the dots and shows the start button only on the last page. Pressing the button stores
 * is_first_guide as true and opens the login screen when no user_token is saved, or the main
 * screen otherwise. It then finishes, so back does not return here.
 */
package com.quarolin.agent

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.storage.SpUtils
import app.ui.binding.ActivityGuideBinding
import app.ui.binding.ViewPagerItem
import com.quarolin.agent.common.model.GuideItem
import com.quarolin.agent.tabfour.login.LoginActivity

/**
 * 引导页: 滑到最后一页显示"立即体验"，点击后记下 is_first_guide，有 token 进首页，否则去登录
 */
class GuideActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGuideBinding

    /**
     * The size of this list drives the adapter count, the number of dots and which position counts
     * as last, so adding an item needs no other change.
     */
    private val guideItems = listOf(
        GuideItem(R.mipmap.guide_bg_1, R.mipmap.guide_text_1, R.mipmap.guide_line, "网点、设备、订单，一个应用全部管理"),
        GuideItem(R.mipmap.guide_bg_2, R.mipmap.guide_text_2, R.mipmap.guide_line, "收益明细实时查看，提现快速到账"),
        GuideItem(R.mipmap.guide_bg_3, R.mipmap.guide_text_3, R.mipmap.guide_line, "团队与员工协同，业务轻松拓展")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewPager2.adapter = GuideAdapter(guideItems)
        initIndicator()
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectIndicator(position)
                // With three items, the button is visible only at position 2.
                binding.btnStart.visibility = if (position == guideItems.size - 1) View.VISIBLE else View.GONE
            }
        })
        binding.btnStart.text = "立即体验"
        // Hidden at first because page 0 is not the last page; only the page callback reveals it.
        binding.btnStart.visibility = View.GONE
        binding.btnStart.setOnClickListener { openNextPage() }
    }

    private fun initIndicator() {
        // 8 dp dots: at density 2.0 each dot is 16 px with 8 px margins on both sides, giving 16
        // px between dots.
        val size = (8 * resources.displayMetrics.density).toInt()
        guideItems.forEach { _ ->
            val dot = View(this)
            val params = LinearLayout.LayoutParams(size, size)
            params.marginStart = size / 2
            params.marginEnd = size / 2
            binding.llIndicator.addView(dot, params)
        }
        // Colors the first dot right away, since page 0 is on screen before any page change
        // arrives.
        selectIndicator(0)
    }

    private fun selectIndicator(position: Int) {
        // Every dot is repainted each time, so exactly one has the selected color.
        for (i in 0 until binding.llIndicator.childCount) {
            val color = if (i == position) R.color.text_ys_green else R.color.text_color_83
            binding.llIndicator.getChildAt(i).setBackgroundColor(ContextCompat.getColor(this, color))
        }
    }

    private fun openNextPage() {
        SpUtils.putBoolean("is_first_guide", true)
        // A null or empty token sends the user to log in first.
        if (TextUtils.isEmpty(SpUtils.getString("user_token"))) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Removes the guide from the back stack.
        finish()
    }

    /**
     * Binds each page only from items[position], and takes the page count from the same list.
     */
    private class GuideAdapter(val items: List<GuideItem>) : RecyclerView.Adapter<GuideAdapter.Holder>() {

        class Holder(val binding: ViewPagerItem) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ViewPagerItem.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.ivGuide.setImageResource(item.imageRes)
            holder.binding.ivTextIcon.setImageResource(item.imageText)
            holder.binding.ivLine.setImageResource(item.imageLine)
            holder.binding.tvDesc.text = item.desc
        }

        override fun getItemCount(): Int = items.size
    }
}
