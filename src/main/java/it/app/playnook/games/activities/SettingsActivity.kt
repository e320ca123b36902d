/*
 * Shows a settings screen whose labels, switches and option buttons are read from and written back
 * to the shared datas object provided by SuperActivity. onCreate fills the labels through
 * datas.getString, binds the three switches, wires the option buttons to setTextSize and
 * setGameType, and then calls both with the stored values so the screen opens on the current
 * choice. The reset section is usable only when the launching intent carries both season and
 * episode extras; otherwise it is hidden. Confirming a reset clears that episode through datas and
 * returns RESULT_OK with the episode start as the chapter extra before closing.
 */
package it.app.playnook.games.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import it.app.playnook.games.R
import it.app.playnook.games.databinding.ActivitySettingsBinding
import it.app.playnook.games.objects.Episode
import it.app.playnook.games.objects.Season
import it.app.playnook.games.utils.showAlert

class SettingsActivity : SuperActivity() {

    /**
     * Inflated in onCreate; setTextSize and setGameType read it, so neither may run before
     * inflation.
     */
    private lateinit var binding: ActivitySettingsBinding
    /**
     * Set only when both extras are present; the reset handler reads these, and it is reachable
     * only then because the reset container is hidden otherwise.
     */
    lateinit var season: Season
    lateinit var episode: Episode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.settingsTextSizeTitle.text = datas.getString("text_size")
        binding.settingsTextSmall.text = datas.getString("text_small")
        binding.settingsTextMedium.text = datas.getString("text_medium")
        binding.settingsTextLarge.text = datas.getString("text_large")

        binding.settingsGameTypeTitle.text = datas.getString("game_type")
        binding.settingsTypeText.text = datas.getString("type_text")
        binding.settingsTypeAudio.text = datas.getString("type_audio")

        binding.settingsRestartTitle.text = datas.getString("reset_game")
        binding.settingsRestart.text = datas.getString("reset_episode")

        binding.settingsReadDescriptionLabel.text = datas.getString("read_descr")
        binding.settingsUseMicrophoneLabel.text = datas.getString("use_mic")
        binding.settingsAutoLabel.text = datas.getString("auto_mode")

        binding.settingsTextSizeInfo.text = datas.getString("text_size_info")
        binding.settingsGameTypeInfo.text = datas.getString("game_type_info")
        binding.settingsReadDescriptionInfo.text = datas.getString("read_description_info")
        binding.settingsUseMicrophoneInfo.text = datas.getString("use_microphone_info")
        binding.settingsAutoInfo.text = datas.getString("auto_info")

        // Checked states are restored before the listeners below are attached, so restoring them
        // does not write back to datas.
        binding.settingsAuto.isChecked = datas.auto
        binding.settingsReadDescription.isChecked = datas.readDescription
        binding.settingsUseMicrophone.isChecked = datas.useMic

        binding.settingsAuto.setOnCheckedChangeListener { _, isChecked ->
            datas.auto = isChecked
        }
        binding.settingsReadDescription.setOnCheckedChangeListener { _, isChecked ->
            datas.readDescription = isChecked
        }
        binding.settingsUseMicrophone.setOnCheckedChangeListener { _, isChecked ->
            datas.useMic = isChecked
        }

        // Each extra is a key resolved through datas; if an extra or either lookup yields null,
        // the !! throws instead of leaving the fields unset.
        if (intent.hasExtra("season") && intent.hasExtra("episode")) {
            season = datas.getSeason(intent.getStringExtra("season")!!)!!
            episode = datas.getEpisode(intent.getStringExtra("episode")!!)!!
        } else {
            binding.settingsRestartTitle.visibility = View.GONE
            binding.settingsRestartContainer.visibility = View.GONE
        }

        // Option values are 1-based indices into the option arrays below
        binding.settingsSmall.setOnClickListener {
            setTextSize(1)
        }
        binding.settingsMedium.setOnClickListener {
            setTextSize(2)
        }
        binding.settingsLarge.setOnClickListener {
            setTextSize(3)
        }
        binding.settingsText.setOnClickListener {
            setGameType(1)
        }
        binding.settingsAudio.setOnClickListener {
            setGameType(2)
        }
        binding.settingsRestart.setOnClickListener {
            showAlert(
                this,
                datas.getString("warning"),
                datas.getString("are_you_sure_reset"),
                datas.getString("yes"),
                datas.getString("no")
            ) {
                // When the callback's flag is true the episode is reset and the screen closes;
                // otherwise nothing changes and the screen stays open.
                if (it) {
                    datas.resetEpisode(season, episode)
                    val resultIntent = Intent()
                    // The result carries episode.start under chapter for the activity that started
                    // this one for a result.
                    resultIntent.putExtra("chapter", episode.start)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        }

        // Applying the stored values highlights the current options on open; each call also writes
        // the same value back to datas.
        setTextSize(datas.getTextSize())
        setGameType(datas.gameType)
    }

    /**
     * Highlights one of three size options by first resetting every button, label and icon to the
     * unselected colors and then recoloring the entry at textSize - 1, then saves the value. For
     * example, textSize 2 tints settingsMedium primary_50 with its label and icon secondary_20,
     * while small and large keep secondary_20 backgrounds, secondary_80 labels and white icons.
     * Only 1 to 3 are valid; other values throw ArrayIndexOutOfBoundsException after the reset and
     * before datas is updated.
     */
    private fun setTextSize(textSize: Int) {
        arrayOf(
            binding.settingsSmall,
            binding.settingsMedium,
            binding.settingsLarge
        ).forEach {
            it.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.secondary_20)
            )
        }
        // Resetting first matters: without it the previously selected option would keep its
        // highlight alongside the new one.
        arrayOf(
            binding.settingsSmall,
            binding.settingsMedium,
            binding.settingsLarge
        )[textSize - 1].backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.primary_50)
        )
        arrayOf(
            binding.settingsTextSmall,
            binding.settingsTextMedium,
            binding.settingsTextLarge
        ).forEach {
            it.setTextColor(
                ContextCompat.getColor(this, R.color.secondary_80)
            )
        }
        arrayOf(
            binding.settingsTextSmall,
            binding.settingsTextMedium,
            binding.settingsTextLarge
        )[textSize - 1].setTextColor(
            ContextCompat.getColor(this, R.color.secondary_20)
        )
        arrayOf(
            binding.settingsIconSmall,
            binding.settingsIconMedium,
            binding.settingsIconLarge
        ).forEach {
            it.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.white)
            )
        }
        arrayOf(
            binding.settingsIconSmall,
            binding.settingsIconMedium,
            binding.settingsIconLarge
        )[textSize - 1].imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.secondary_20)
        )
        // Saved last, so the stored size always matches the highlighted option.
        datas.setTextSize(textSize)
    }

    /**
     * Uses the same reset-then-highlight scheme as setTextSize over two options: 1 selects text
     * and 2 selects audio. Any other value throws ArrayIndexOutOfBoundsException before
     * datas.gameType is assigned.
     */
    private fun setGameType(gameType: Int) {
        arrayOf(
            binding.settingsText,
            binding.settingsAudio
        ).forEach {
            it.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.secondary_20)
            )
        }
        arrayOf(
            binding.settingsText,
            binding.settingsAudio
        )[gameType - 1].backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.primary_50)
        )
        arrayOf(
            binding.settingsTypeText,
            binding.settingsTypeAudio
        ).forEach {
            it.setTextColor(
                ContextCompat.getColor(this, R.color.secondary_80)
            )
        }
        arrayOf(
            binding.settingsTypeText,
            binding.settingsTypeAudio
        )[gameType - 1].setTextColor(
            ContextCompat.getColor(this, R.color.secondary_20)
        )
        arrayOf(
            binding.settingsIconText,
            binding.settingsIconAudio
        ).forEach {
            it.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(this, R.color.white)
            )
        }
        arrayOf(
            binding.settingsIconText,
            binding.settingsIconAudio
        )[gameType - 1].imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(this, R.color.secondary_20)
        )
        // Assigned only after the highlight succeeds, so the saved game type matches what the
        // screen shows.
        datas.gameType = gameType
    }

}
