/*
 * Shows the user's favourite actor, director and movie-type tags as three text rows, and each row
 * opens its own editing screen with that list. On creation it requests user info behind a loading
 * dialog. A success code stores the three lists and redraws the rows. An error code or a failed
 * request shows a toast and closes the screen. A "login_state" event carrying true runs the
 * request again.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.os.Bundle
import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.bean.TagInfoDetail
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import kotlinx.android.synthetic.main.act_mine_tag.*
import org.simple.eventbus.Subscriber

class MineTagActivity : BaseActivity(), LoadingDialogManager {

    /**
     * Each list stays null until a response with code 0 arrives. A null list renders an empty row
     * and is still put into the Bundle for the next screen.
     */
    private var favouriteDirectorArrayList: ArrayList<TagInfoDetail>? = null
    private var favouriteActorArrayList: ArrayList<TagInfoDetail>? = null
    private var favouriteMovieTypeArrayList: ArrayList<TagInfoDetail>? = null

    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun layout(): Int {
        return R.layout.act_mine_tag
    }

    override fun createView() {
        // reqUserInfo only starts the request, so initData sets the title and back button before
        // any response arrives.
        reqUserInfo()
        initData()
    }

    /**
     * Runs only after the three lists are assigned from a successful response. It is repeated on
     * each login refresh.
     */
    private fun reqData() {
        initFavouriteActor()
        initFavouriteDirector()
        initFavouriteMovieType()
    }

    private fun initFavouriteDirector() {
        // Tags are joined with two trailing spaces each, so tags "A" and "B" give "A  B  ", and an
        // empty or null list gives "".
        val stringBuffer = StringBuffer()
        if (null != favouriteDirectorArrayList) {
            for (item in favouriteDirectorArrayList!!) {
                stringBuffer.append(item.tagName)
                stringBuffer.append("  ")
            }
        }
        mine_tag_director_text.text = stringBuffer.toString()
        // Each refresh replaces this listener. The lambda reads the field when clicked, so it
        // passes the most recently stored list.
        mine_tag_director_bg.setOnClickListener {
            val intent = Bundle().apply {
                putParcelableArrayList("favouriteDirector", favouriteDirectorArrayList)
            }
            this@MineTagActivity.startActivityExt(MineTagDirectorActivity::class.java, intent)
        }

    }

    private fun initFavouriteMovieType() {
        val stringBuffer = StringBuffer()
        if (null != favouriteMovieTypeArrayList) {
            for (item in favouriteMovieTypeArrayList!!) {
                stringBuffer.append(item.tagName)
                stringBuffer.append("  ")
            }
        }
        mine_tag_type_text.text = stringBuffer.toString()
        mine_tag_type_bg.setOnClickListener {
            val intent = Bundle().apply {
                putParcelableArrayList("favouriteMovieType", favouriteMovieTypeArrayList)
            }
            this@MineTagActivity.startActivityExt(MineTagTypeActivity::class.java, intent)
        }


    }

    private fun initFavouriteActor() {
        val stringBuffer = StringBuffer()
        if (null != favouriteActorArrayList) {
            for (item in favouriteActorArrayList!!) {
                stringBuffer.append(item.tagName)
                stringBuffer.append("  ")
            }
        }
        mine_tag_actor_text.text = stringBuffer.toString()
        mine_tag_actor_bg.setOnClickListener {
            val intent = Bundle().apply {
                putParcelableArrayList("favouriteActor", favouriteActorArrayList)
            }
            this@MineTagActivity.startActivityExt(MineTagActorActivity::class.java, intent)
        }

    }

    private fun initData() {
        titleText.text = getString(R.string.act_title_tag)
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            this@MineTagActivity.finish()
        }
    }

    /**
     * Delivered by the event bus under the "login_state" tag. Only true triggers a reload; false
     * is logged and ignored.
     */
    @Subscriber(tag = "login_state")
    fun onRefreshUserInfoState(isLogin: Boolean) {
        Log.e("LOGIN_STATE : MineTagActivity ${isLogin}")
        if (isLogin) reqUserInfo()
    }

    private fun reqUserInfo() {
        // The dialog is hidden in both the success and the failure callback, so it never outlives
        // the request.
        showLoading(this)
        MainNetUtils.requestUserInfo({
            hideLoading()
            // Code 0 is the only success value. Any other code shows the server message and closes
            // the screen.
            if (it.code == 0) {
                favouriteActorArrayList = it.data.favouriteActor
                favouriteDirectorArrayList = it.data.favouriteDirector
                favouriteMovieTypeArrayList = it.data.favouriteMovieType
                reqData()
            } else {
                toastShow("获取用户标签失败，${it.msg}")
                this@MineTagActivity.finish()
            }
        }, { request, exception ->
            hideLoading()
            toastShow("获取用户标签异常，请检查网络")
            Log.e(exception.localizedMessage)
            this@MineTagActivity.finish()
        })
    }
}
