/*
 * Shows a used-vehicle resale estimate passed in as JSON and lets the user switch between four
 * condition grades. onCreate parses the "ResaleVehicles" intent extra with Gson into the response
 * field, fills the name, year, kilometre and price views, starts a Glide load of the vehicle
 * image, and registers the activity as click listener for the four grade labels. onClick later
 * reads that same response field, so every grade switch reflects what onCreate parsed. It restyles
 * the labels so that only the tapped one is highlighted and passes an event bundle to logEvent.
 * inflateLayout must have set binding before onCreate touches any view.
 */
package com.pelmedex.vehicleinfo.view.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelmedex.challaninfo.R
import com.pelmedex.vehicleinfo.model.database.entity.ResaleResponse
import com.google.gson.Gson
import app.databinding.ResaleDetailBinding
import app.util.setGone

class ResaleValueDetailActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned only in inflateLayout; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ResaleDetailBinding
    /**
     * Stays null when the extra is missing or empty; onClick then writes null to the price view,
     * which a TextView shows as empty text.
     */
    private var response: ResaleResponse? = null
    override fun inflateLayout(): View {
        binding = ResaleDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Every branch follows the same pattern: the tapped label gets resale_selected_color text on a
     * resale_icon_bg_color background, and the other three go back to resale_color on transparent,
     * so after any matched click exactly one label looks selected. The price view then takes the
     * matching field of response.result; for example, tapping veryGoodText shows result.veryGood.
     */
    override fun onClick(view: View?) {
        val bundle = Bundle()

        // when compares against the four bound label views; a view matching none of them falls
        // through with the bundle still empty.
        when (view) {
            binding.fairText -> {
                bundle.putString("value_fair_click", "value_fair_click")
                binding.fairText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_selected_color
                    )
                )
                binding.fairText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_icon_bg_color
                    )
                )

                binding.goodText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_color
                    )
                )
                binding.goodText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                binding.veryGoodText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_color
                    )
                )
                binding.veryGoodText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                binding.excellentText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_color
                    )
                )
                binding.excellentText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                // Null-safe chain: with no parsed response or no result this clears the price text
                // instead of throwing.
                binding.resaleValueText.text = response?.result?.fair
            }

            binding.goodText -> {
                bundle.putString("value_good_click", "value_good_click")
                binding.fairText.setTextColor(ContextCompat.getColor(this, R.color.resale_color))
                binding.fairText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                binding.goodText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_selected_color
                    )
                )
                binding.goodText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_icon_bg_color
                    )
                )

                binding.veryGoodText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_color
                    )
                )
                binding.veryGoodText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                binding.excellentText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_color
                    )
                )
                binding.excellentText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                binding.resaleValueText.text = response?.result?.good
            }

            binding.veryGoodText -> {
                bundle.putString("value_very_good_click", "value_very_good_click")
                binding.fairText.setTextColor(ContextCompat.getColor(this, R.color.resale_color))
                binding.fairText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                binding.goodText.setTextColor(ContextCompat.getColor(this, R.color.resale_color))
                binding.goodText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                binding.veryGoodText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_selected_color
                    )
                )
                binding.veryGoodText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_icon_bg_color
                    )
                )

                binding.excellentText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_color
                    )
                )
                binding.excellentText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                binding.resaleValueText.text = response?.result?.veryGood
            }

            binding.excellentText -> {
                bundle.putString("value_exellent_click", "value_exellent_click")

                binding.fairText.setTextColor(ContextCompat.getColor(this, R.color.resale_color))
                binding.fairText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                binding.goodText.setTextColor(ContextCompat.getColor(this, R.color.resale_color))
                binding.goodText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                binding.veryGoodText.setTextColor(ContextCompat.getColor(this, R.color.resale_color))
                binding.veryGoodText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                binding.excellentText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_selected_color
                    )
                )
                binding.excellentText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.resale_icon_bg_color
                    )
                )
                binding.resaleValueText.text = response?.result?.excellent
            }
        }
        // Runs after the when, so it is called once per click, including with an empty bundle for
        // an unmatched view.
        logEvent(bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This and the following lines read binding, so inflateLayout has to have run inside
        // super.onCreate.
        binding.toolbar.title.text = getString(R.string.resale_value_result)
        // Elevation is given in pixels, not dp, so the shadow depth varies with screen density.
        ViewCompat.setElevation(binding.scrollView, 12f)
        val resaleJson = intent.getStringExtra("ResaleVehicles")
        // A null or empty extra skips all population, leaving layout defaults and response null; a
        // non-empty but malformed string makes Gson throw JsonSyntaxException here.
        if(!resaleJson.isNullOrEmpty()) {
            response =
                Gson().fromJson(resaleJson, ResaleResponse::class.java)

            // result is checked separately because Gson leaves a field null when the JSON lacks
            // it.
            if (response != null && response?.result != null) {
                binding.carNameText.text = response?.result?.name
                binding.yearMakeValueText.text = response?.result?.year
                binding.kmDrivenValueText.text = response?.result?.kms
                // The good grade is what the price view shows first, before any label is tapped.
                binding.resaleValueText.text = response?.result?.good
                // Newline characters are stripped from the URL before loading, and override asks
                // Glide for a 200 by 133 pixel image; with no img value the run branch calls
                // setGone on the image view instead.
                response?.result?.img?.let { url ->
                    Glide.with(this).load(url.replace("\n","")).override(200,133)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // On failure setGone is called on the image view; returning false
                                // still lets Glide apply its own error handling to the target.
                                binding.ivVehicle.setGone()
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide set the loaded drawable into
                                // ivVehicle as usual.
                                return false
                            }

                        }).into(binding.ivVehicle)
                } ?: run {
                    binding.ivVehicle.setGone()
                }
            }
        }

        // Listeners are attached even when nothing was parsed, so taps then only restyle labels
        // and blank the price.
        binding.fairText.setOnClickListener(this)
        binding.goodText.setOnClickListener(this)
        binding.veryGoodText.setOnClickListener(this)
        binding.excellentText.setOnClickListener(this)
    }

}
