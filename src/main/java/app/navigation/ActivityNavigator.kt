/*
 * Builds explicit intents for a screen class, copying each name-value pair into the intent's
 * extras. It then starts them either plainly or for a result.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.io.Serializable

/**
 * Starts the app's screens with their extras given as name-value pairs.
 */
object ActivityNavigator {

    fun createIntent(context: Context, screen: Class<out Activity>, vararg params: Pair<String, Any?>): Intent {
        val intent = Intent(context, screen)
        for ((name, value) in params) {
            when (value) {
                // Branches are tried in order, so an Int is stored with the int overload before
                // the Serializable branch could take it. Null becomes a null Serializable extra,
                // which keeps the name present, and any other type throws
                // IllegalArgumentException.
                null -> intent.putExtra(name, null as Serializable?)
                is Int -> intent.putExtra(name, value)
                is Long -> intent.putExtra(name, value)
                is String -> intent.putExtra(name, value)
                is Boolean -> intent.putExtra(name, value)
                is Float -> intent.putExtra(name, value)
                is Double -> intent.putExtra(name, value)
                is Bundle -> intent.putExtra(name, value)
                is Serializable -> intent.putExtra(name, value)
                else -> throw IllegalArgumentException("Extra $name has an unsupported type ${value.javaClass.name}")
            }
        }
        return intent
    }

    fun navigate(context: Context, screen: Class<out Activity>, vararg params: Pair<String, Any?>) {
        context.startActivity(createIntent(context, screen, *params))
    }

    /**
     * Unlike navigate, this takes the pairs as an array and needs an Activity, whose
     * onActivityResult receives requestCode.
     */
    fun startActivityForResult(activity: Activity, screen: Class<out Activity>, requestCode: Int, params: Array<Pair<String, Any?>>) {
        activity.startActivityForResult(createIntent(activity, screen, *params), requestCode)
    }
}
