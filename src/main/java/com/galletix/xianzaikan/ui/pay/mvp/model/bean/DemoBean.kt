/*
 * Holds a date and its list of stories, both defaulted, so there is a no-argument constructor.
 */
package com.galletix.xianzaikan.ui.pay.mvp.model.bean

class DemoBean(var date: String = "",
               var stories: List<StoriesBean> = emptyList())  {


    /**
     * Every field is defaulted, so this class also builds with no arguments.
     */
    class StoriesBean{
         var ga_prefix: String? = null
         var id: Int = 0
         var images: List<String>? = null
         var title: String? = null
         var type: Int = 0
    }
}
