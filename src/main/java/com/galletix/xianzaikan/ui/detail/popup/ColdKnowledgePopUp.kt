/*
 * Shows a bottom-anchored popup that lists the given Data items in a vertical RecyclerView,
 * sliding up when shown and back down when dismissed. The constructor does all the setup in one
 * pass. It inflates the layout, pushes the root view down by marginTop and makes the window
 * background transparent. It then fills a ColdKnowledgeAdapter with the data and makes the close
 * icon dismiss the popup.
 */
package com.galletix.xianzaikan.ui.detail.popup

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.adapter.ColdKnowledgeAdapter
import com.galletix.xianzaikan.ui.detail.bean.Data
import razerdp.basepopup.BasePopupWindow

class ColdKnowledgePopUp(context:Activity,data:List<Data>,marginTop:Int) :BasePopupWindow(context){
    private val mContext = context
    private val datas = data
    private var rv_knowledge: RecyclerView? = null
    private var iv_close: ImageView? = null
    private var coldKnowledgeAdapter: ColdKnowledgeAdapter? = null


    init {
        // The content view must be set before any findViewById call below, because those lookups
        // search the inflated popup layout.
        setContentView(onCreateContentView())
        val layout_content: ConstraintLayout = findViewById(R.id.rootView)

        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        params.setMargins(0, marginTop, 0, 0)
        // New layout params replace the sizes from the XML: width wraps the content, height fills
        // the parent and only the top margin is set, so marginTop 200 leaves a 200 px gap above
        // the panel.
        layout_content.layoutParams = params

        setBackgroundColor(Color.parseColor("#00000000"))
        rv_knowledge = findViewById(R.id.rv_knowledge)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_knowledge?.layoutManager = linearLayoutManager


        iv_close = findViewById(R.id.iv_close)
        coldKnowledgeAdapter = ColdKnowledgeAdapter(R.layout.item_cold_knowledge_layout)
        rv_knowledge?.adapter = coldKnowledgeAdapter
        coldKnowledgeAdapter!!.setNewData(datas as MutableList<Data>)
        setPopupGravity(Gravity.BOTTOM)
        iv_close?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
    }

    /**
     * Animates the vertical offset from 1 to 0 over 350 ms; the dismiss animation reverses it with
     * the same duration.
     */
    protected override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(1f, 0f, 350)
    }

    protected override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, 1f, 350)
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_cold_knowledge)
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
