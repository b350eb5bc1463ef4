package com.cynorel.kotlin.frame.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import java.io.Serializable

/**
 * Activity 和 Fragment 的 启动界面扩展方法
 */

/***************************************************************startActivity**************************************************************/

/**
 * [startActivity] , java style
 *
 * @param clazz , want to start class
 *
 * :sample code:
 * ```
 *  button.setOnClickListener(view -> {
 *
 *             startActivityExt(MyFragActivity.class);
 *       });
 * ```
 *
 */
fun <T> Activity.startActivityExt(clazz: Class<T>): Unit {
    var bundle = Intent()
    // Uses this Activity as the package context, so clazz resolves inside the app's own package.
    // The launched activity gets no extras.
    startActivity(Intent(this, clazz))
}


/**
 *  [startActivity]
 *
 * @param key , want to start class key, type String
 * @param value , want to start class value, type String
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *             startActivityExt(MyFragActivity.class, "key", "value");
 *       });
 *  ```
 *
 */
fun <T> Activity.startActivityExt(clazz: Class<T>, key: String, value: String): Unit {

    // Stored as a String extra. The receiver reads it back with getStringExtra(key), which gives
    // null when the key is absent.
    val bundle = Intent().apply {
        putExtra(key, value)
        // setClass and putExtra change separate parts of the intent, so their order inside apply
        // does not change what is launched.
        setClass(this@startActivityExt, clazz)
    }
    startActivity(bundle)
}

/**
 *  [startActivity]
 *
 * @param key , want to start class key, type String
 * @param value , want to start class value, type Int
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *             startActivityExt(MyFragActivity.class, "key", 1);
 *       });
 *  ```
 *
 */
fun <T> Activity.startActivityExt(clazz: Class<T>, key: String, value: Int): Unit {
    // Stored as an int extra. getIntExtra(key, default) returns the default when the key is
    // missing or holds another type.
    val bundle = Intent().apply {
        putExtra(key, value)
        setClass(this@startActivityExt, clazz)
    }
    startActivity(bundle)
}


/**
 *  [startActivity]
 *
 * @param key , want to start class key, type String
 * @param value , want to start class value, type Boolean
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *             startActivityExt(MyFragActivity.class, "key", true);
 *       });
 *  ```
 *
 */
fun <T> Activity.startActivityExt(clazz: Class<T>, key: String, value: Boolean): Unit {
    // Stored as a boolean extra. Read it back with getBooleanExtra(key, default).
    val bundle = Intent().apply {
        putExtra(key, value)
        setClass(this@startActivityExt, clazz)
    }
    startActivity(bundle)
}


/**
 *  [startActivity]
 *
 * @param key , want to start class key, type String
 * @param value , want to start class value, type Long
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *             startActivityExt(MyFragActivity.class, "AAA", 111111L);
 *       });
 *  ```
 *
 */
fun <T> Activity.startActivityExt(clazz: Class<T>, key: String, value: Long): Unit {
    // Stored as a long, and extras are typed. So getIntExtra(key, 0) on this key returns 0, not
    // the value; read it with getLongExtra.
    val bundle = Intent().apply {
        putExtra(key, value)
        setClass(this@startActivityExt, clazz)
    }
    startActivity(bundle)
}

/**
 *  [startActivity]
 *
 * @param key , want to start class key, type String
 * @param value , want to start class value, type Serializable
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *         User user  = new User(0, "name", 200.26f, "manual");
 *
 *           startActivityExt(MainActivity4Kt.class, "key", user);
 *       });
 *  ```
 *
 */
fun <T> Activity.startActivityExt(clazz: Class<T>, key: String, value: Serializable): Unit {
    // Kotlin prefers the String, Int, Boolean and Long overloads because they are more specific,
    // so this one only takes other Serializable types. The started activity gets a deserialized
    // copy, not the same object.
    val bundle = Intent().apply {
        putExtra(key, value)
        setClass(this@startActivityExt, clazz)
    }
    startActivity(bundle)
}

/**
 *  [startActivity]
 *
 * @param bundle , want to start class, use bundle
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *       Bundle bundle = new Bundle();
 *       bundle.putString("key", "value");
 *
 *       startActivityExt(MyFragActivity.class, bundle);
 *       });
 *  ```
 *
 */
fun <T> Activity.startActivityExt(clazz: Class<T>, bundle: Bundle): Unit {
    // Every entry of bundle is copied into the intent's extras. An empty bundle launches the
    // activity with no extras.
    val intent = Intent().apply {
        putExtras(bundle)
        setClass(this@startActivityExt, clazz)
    }
    startActivity(intent)
}

/**
 *  [startActivityForResult]
 *
 * @param requestCode , want to start class, use requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *               startActivityForResultExt(MyFragActivity.class, 1000);
 *       });
 *  ```
 *
 */
fun <T> Activity.startActivityForResultExt(clazz: Class<T>, requestCode: Int): Unit {
    val intent = Intent()
    // requestCode comes back in this Activity's onActivityResult. A negative value launches
    // without any result being returned.
    startActivityForResult(Intent(this, clazz), requestCode)
}

/**
 *  [startActivityForResult]
 *
 * @param requestCode , want to start class, use String And requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *
 *               startActivityForResultExt(MyFragActivity.class, "key", "value",1000);
 *       });
 *  ```
 *
 */
fun <T> Activity.startActivityForResultExt(clazz: Class<T>, key: String, value: String, requestCode: Int): Unit {
    val intent = Intent().apply {
        putExtra(key, value)
        setClass(this@startActivityForResultExt, clazz)
    }
    // The caller tells results apart only by requestCode, so each distinct launch needs its own
    // code.
    startActivityForResult(intent, requestCode)
}

/**
 *  [startActivityForResult]
 *
 * @param requestCode , want to start class, use Int And requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *
 *               startActivityForResultExt(MyFragActivity.class, "key", 100,1000);
 *       });
 *  ```
 *
 */
fun <T> Activity.startActivityForResultExt(clazz: Class<T>, key: String, value: Int, requestCode: Int): Unit {
    val intent = Intent().apply {
        putExtra(key, value)
        setClass(this@startActivityForResultExt, clazz)
    }
    // Same as the String variant, except the extra is stored as an int.
    startActivityForResult(intent, requestCode)
}
/**
 *  [startActivityForResult]
 *
 * @param requestCode , want to start class, use Boolean And requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *
 *               startActivityForResultExt(MyFragActivity.class, "key", true,1000);
 *       });
 *  ```
 *
 */
fun <T> Activity.startActivityForResultExt(clazz: Class<T>, key: String, value: Boolean, requestCode: Int): Unit {
    val intent = Intent().apply{
        putExtra(key, value)
        setClass(this@startActivityForResultExt, clazz)
    }
    startActivityForResult(intent, requestCode)
}

/**
 *  [startActivityForResult]
 *
 * @param requestCode , want to start class, use Long And requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *
 *               startActivityForResultExt(MyFragActivity.class, "key", 100L,1000);
 *       });
 *  ```
 *
 */
fun <T> Activity.startActivityForResultExt(clazz: Class<T>, key: String, value: Long, requestCode: Int): Unit {
    val intent = Intent().apply {
        putExtra(key, value)
        setClass(this@startActivityForResultExt, clazz)
    }
    startActivityForResult(intent, requestCode)
}

/**
 *  [startActivityForResult]
 *
 * @param requestCode , want to start class, use Serializable And requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *               User user  = new User(0, "name", 200.26f, "manual");
 *
 *               startActivityForResultExt(MyFragActivity.class, "key", user,1000);
 *       });
 *  ```
 *
 */
fun <T> Activity.startActivityForResultExt(clazz: Class<T>, key: String, value: Serializable, requestCode: Int): Unit {
    val intent = Intent().apply {
        putExtra(key, value)
        setClass(this@startActivityForResultExt, clazz)
    }
    // The value is serialized when the intent is sent, so it must be Serializable all the way
    // down.
    startActivityForResult(intent, requestCode)
}

/**
 *  [startActivityForResult]
 *
 * @param requestCode , want to start class, use bundle And requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *             Bundle bundle = new Bundle();
 *             bundle.putString("key", "value");
 *
 *             startActivityForResultExt(MyFragActivity.class, bundle,1000);
 *       });
 *  ```
 *
 */
fun <T> Activity.startActivityForResultExt(clazz: Class<T>, bundle: Bundle, requestCode: Int): Unit {
    val intent = Intent().apply {
        putExtras(bundle)
        setClass(this@startActivityForResultExt, clazz)
    }
    // Extras come only from bundle. Its keys are what the started activity looks up.
    startActivityForResult(intent, requestCode)
}

/*****************************************************Fragment***************************************************************************************************************************/


/**
 *  [startActivity]
 *
 * @param clazz , want to start class
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *           startActivityExt(MyFragActivity.class);
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityExt(clazz: Class<T>): Unit {
    val bundle = Intent()
    // The host activity is the package context, so the fragment must be attached when this runs.
    startActivity(Intent(activity, clazz))
}

/**
 *  [startActivity]
 *
 * @param key, want to start class, use String
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *           startActivityExt(MyFragActivity.class,"key", "value");
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityExt(clazz: Class<T>, key: String, value: String): Unit {
    val bundle = Intent().apply {
        putExtra(key, value)
        // With no host activity, setClass is skipped and the intent carries only the extra, with
        // no target class.
        activity?.let { setClass(it, clazz) }
    }
    startActivity(bundle)
}

/**
 *  [startActivity]
 *
 * @param key, want to start class, use Int
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *           startActivityExt(MyFragActivity.class,"key", 111);
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityExt(clazz: Class<T>, key: String, value: Int): Unit {
    val bundle = Intent().apply {
        putExtra(key, value)
        activity?.let { setClass(it, clazz) }
    }
    // Launch goes through the fragment, which forwards it to its host.
    startActivity(bundle)
}

/**
 *  [startActivity]
 *
 * @param key, want to start class, use Boolean
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *           startActivityExt(MyFragActivity.class,"key", true);
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityExt(clazz: Class<T>, key: String, value: Boolean): Unit {
    val bundle = Intent().apply {
        putExtra(key, value)
        activity?.let { setClass(it, clazz) }
    }
    startActivity(bundle)
}

/**
 *  [startActivity]
 *
 * @param key, want to start class, use Long
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *           startActivityExt(MyFragActivity.class,"key", 100L);
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityExt(clazz: Class<T>, key: String, value: Long): Unit {
    val bundle = Intent().apply {
        putExtra(key, value)
        activity?.let { setClass(it, clazz) }
    }
    startActivity(bundle)
}

/**
 *  [startActivity]
 *
 * @param key, want to start class, use Serializable
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *              User user  = new User(0, "name", 200.26f, "manual");
 *
 *               startActivityExt(MyFragActivity.class,"key", user);
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityExt(clazz: Class<T>, key: String, value: Serializable): Unit {
    val bundle = Intent().apply {
        putExtra(key, value)
        // Kotlin picks the more specific String, Int, Boolean and Long overloads first. This one
        // only takes other Serializable values.
        activity?.let { setClass(it, clazz) }
    }
    startActivity(bundle)
}

/**
 *  [startActivity]
 *
 * @param  bundle, want to start class, use bundle
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *          Bundle bundle = new Bundle();
 *                  bundle.putString("key", "value");
 *
 *               startActivityExt(MyFragActivity.class,bundle);
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityExt(clazz: Class<T>, bundle: Bundle): Unit {
    val intent = Intent().apply {
        putExtras(bundle)
        // Entries of bundle are copied in. An empty bundle gives an intent with no extras.
        activity?.let { setClass(it, clazz) }
    }
    startActivity(intent)
}

/**
 *  [startActivityForResult]
 *
 * @param requestCode, want to start class, use requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *                   startActivityForResultExt(MyFragActivity.class, 1000);
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityForResultExt(clazz: Class<T>, requestCode: Int): Unit {
    val intent = Intent()
    // The result is delivered to this Fragment's onActivityResult with requestCode. The host
    // activity's context builds the intent.
    startActivityForResult(Intent(this.activity, clazz), requestCode)
}

/**
 *  [startActivityForResult]
 *
 * @param requestCode, want to start class, use String And requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *              startActivityForResultExt(MyFragActivity.class, "key", "value", 1000);
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityForResultExt(clazz: Class<T>, key: String, value: String, requestCode: Int): Unit {
    val intent = Intent().apply {
        putExtra(key, value)
        // Same attachment rule as above: without activity no class is set on the intent.
        activity?.let { setClass(it, clazz) }
    }
    startActivityForResult(intent, requestCode)
}

/**
 *  [startActivityForResult]
 *
 * @param requestCode, want to start class, use Int And requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *              startActivityForResultExt(MyFragActivity.class, "key", 100, 1000);
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityForResultExt(clazz: Class<T>, key: String, value: Int, requestCode: Int): Unit {
    val intent = Intent().apply {
        putExtra(key, value)
        // Stored as an int, so read it with getIntExtra in the started activity.
        activity?.let { setClass(it, clazz) }
    }
    startActivityForResult(intent, requestCode)
}

/**
 *  [startActivityForResult]
 *
 * @param requestCode, want to start class, use Boolean And requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *              startActivityForResultExt(MyFragActivity.class, "key", true, 1000);
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityForResultExt(clazz: Class<T>, key: String, value: Boolean, requestCode: Int): Unit {
    val intent = Intent().apply {
        putExtra(key, value)
        // Stored as a boolean, so read it with getBooleanExtra in the started activity.
        activity?.let { setClass(it, clazz) }
    }
    startActivityForResult(intent, requestCode)
}

/**
 *  [startActivityForResult]
 *
 * @param requestCode, want to start class, use Long And requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *              startActivityForResultExt(MyFragActivity.class, "key", 100L, 1000);
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityForResultExt(clazz: Class<T>, key: String, value: Long, requestCode: Int): Unit {
    val intent = Intent().apply {
        putExtra(key, value)
        // Stored as a long. Reading it as an int returns the default.
        activity?.let { setClass(it, clazz) }
    }
    startActivityForResult(intent, requestCode)
}


/**
 *  [startActivityForResult]
 *
 * @param requestCode, want to start class, use Serializable And requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *              User user  = new User(0, "name", 200.26f, "manual");
 *              startActivityForResultExt(MyFragActivity.class, "key", user, 1000);
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityForResultExt(clazz: Class<T>, key: String, value: Serializable, requestCode: Int): Unit {
    val intent = Intent().apply {
        putExtra(key, value)
        // The started activity receives a deserialized copy of value, so changes there never reach
        // the caller's object.
        activity?.let { setClass(it, clazz) }
    }
    startActivityForResult(intent, requestCode)
}


/**
 *  [startActivityForResult]
 *
 * @param requestCode, want to start class, use bundle And requestCode
 *
 * sample code:
 *  ```
 *   button.setOnClickListener(view -> {
 *
 *             Bundle bundle = new Bundle();
 *             bundle.putString("key", "value");
 *
 *             startActivityForResultExt(MyFragActivity.class, bundle, 1000);
 *       });
 *  ```
 *
 */
fun <T> Fragment.startActivityForResultExt(clazz: Class<T>, bundle: Bundle, requestCode: Int): Unit {
    val intent = Intent().apply {
        putExtras(bundle)
        // Only bundle's entries travel with the intent. Duplicate keys were already resolved
        // inside the bundle.
        activity?.let { setClass(it, clazz) }
    }
    startActivityForResult(intent, requestCode)

}

/***************************************************************Context / Fragment as argument*********************************************/

/**
 * [startActivity] from code that holds a Context: an Activity starts the page in its own task,
 * any other Context in a new one. A null Context starts nothing.
 */
fun <T> startActivityExt(context: Context?, clazz: Class<T>) {
    context?.launch(Intent(context, clazz))
}

fun <T> startActivityExt(context: Context?, clazz: Class<T>, key: String, value: String) {
    context?.launch(Intent(context, clazz).putExtra(key, value))
}

fun <T> startActivityExt(context: Context?, clazz: Class<T>, key: String, value: Int) {
    context?.launch(Intent(context, clazz).putExtra(key, value))
}

fun <T> startActivityExt(context: Context?, clazz: Class<T>, key: String, value: Boolean) {
    context?.launch(Intent(context, clazz).putExtra(key, value))
}

fun <T> startActivityExt(context: Context?, clazz: Class<T>, key: String, value: Long) {
    context?.launch(Intent(context, clazz).putExtra(key, value))
}

fun <T> startActivityExt(context: Context?, clazz: Class<T>, key: String, value: Serializable) {
    context?.launch(Intent(context, clazz).putExtra(key, value))
}

fun <T> startActivityExt(context: Context?, clazz: Class<T>, bundle: Bundle) {
    context?.launch(Intent(context, clazz).putExtras(bundle))
}

private fun Context.launch(intent: Intent) {
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/** [startActivity] through a Fragment, which hands it to its host. */
@JvmName("startActivityFrom")
fun <T> startActivityExt(fragment: Fragment, clazz: Class<T>) {
    fragment.startActivityExt(clazz)
}

@JvmName("startActivityFrom")
fun <T> startActivityExt(fragment: Fragment, clazz: Class<T>, key: String, value: String) {
    fragment.startActivityExt(clazz, key, value)
}

@JvmName("startActivityFrom")
fun <T> startActivityExt(fragment: Fragment, clazz: Class<T>, key: String, value: Int) {
    fragment.startActivityExt(clazz, key, value)
}

@JvmName("startActivityFrom")
fun <T> startActivityExt(fragment: Fragment, clazz: Class<T>, key: String, value: Serializable) {
    fragment.startActivityExt(clazz, key, value)
}

@JvmName("startActivityFrom")
fun <T> startActivityExt(fragment: Fragment, clazz: Class<T>, bundle: Bundle) {
    fragment.startActivityExt(clazz, bundle)
}

/** [startActivity] of the page named by the type argument: startActivityExt<AboutActivity>(). */
inline fun <reified T : Activity> Activity.startActivityExt() {
    startActivityExt(T::class.java)
}

inline fun <reified T : Activity> Activity.startActivityExt(key: String, value: String) {
    startActivityExt(T::class.java, key, value)
}
