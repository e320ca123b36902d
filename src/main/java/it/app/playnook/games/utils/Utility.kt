/*
 * Collects stateless top-level helpers: email checking, Material dialogs that report the pressed
 * button through a callback, recursive folder deletion, keyboard dismissal, circular bitmap
 * cropping, dp-to-pixel conversion and Italian-locale date formatting. Each dialog is built and
 * shown in one call. Because the dialogs are cancelable, closing one with back or an outside tap
 * calls no button listener, so its callback may never run.
 */
package it.app.playnook.games.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.app.playnook.games.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Funzioni di utilità generiche
 */

// Verifica dell'indirizzo mail
fun CharSequence?.isValidEmail(): Boolean {
    // isNullOrEmpty is checked first, so a null or empty receiver returns false without reaching
    // the matcher.
    return !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

// Visualizzazione di un alert
fun showAlert(
    context: Context,
    title: String,
    message: String,
    positive: String,
    negative: String,
    delegate: (Boolean) -> Unit
) {
    MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(true)
        .setNegativeButton(negative) { _, _ -> delegate(false) }
        .setPositiveButton(positive) { _, _ -> delegate(true) }
        .create()
        .show()
}

// Visualizzazione di un alert con input
@SuppressLint("InflateParams")
fun showInputAlert(
    context: Context,
    title: String,
    positive: String,
    negative: String,
    delegate: (String) -> Unit
) {
    // The view is inflated without a parent because the dialog attaches it through setView.
    val layout = LayoutInflater
        .from(context)
        .inflate(R.layout.view_name, null)

    val textField = layout.findViewById<EditText>(R.id.name)
    textField.hint = title

    // The negative button passes an empty string, so a caller cannot tell it apart from confirming
    // an empty field.
    MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setView(layout)
        .setCancelable(true)
        .setNegativeButton(negative) { _, _ -> delegate("") }
        .setPositiveButton(positive) { _, _ -> delegate(textField.text.toString()) }
        .create()
        .show()
}

// Visualizzazione di un alert informativo
fun showInfo(context: Context, title: String, message: String) {
    // The OK button does nothing beyond closing the dialog.
    MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(true)
        .setPositiveButton(android.R.string.ok) { _, _ -> }
        .create()
        .show()
}

// Visualizzazione di un alert informativo con notifica alla conferma
fun showMessage(context: Context, title: String, message: String, delegate: () -> Unit) {
    MaterialAlertDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(true)
        .setPositiveButton(android.R.string.ok) { _, _ -> delegate() }
        .create()
        .show()
}

// Cancellazione delle sottocartelle
fun deleteAllDirectories(directory: File) {
    if (directory.exists() && directory.isDirectory) {
        // Only subfolders are removed; plain files directly inside directory stay. listFiles
        // returns null on an I/O error, and the safe call then skips the loop.
        directory.listFiles { file ->
            file.isDirectory
        }?.forEach {
            deleteDirectory(it)
        }
    }
}

// Cancellazione ricorsiva di una cartella e del suo contenuto
fun deleteDirectory(directory: File) {
    if (directory.exists() && directory.isDirectory) {
        directory.listFiles()?.forEach {
            // Children are deleted first because File.delete fails on a non-empty folder. Delete
            // results are ignored, so one file that cannot be deleted leaves its parent folders in
            // place.
            if (it.isDirectory) deleteDirectory(it)
            else it.delete()
        }
        directory.delete()
    }
}

// Dismissione della keyboard
fun Activity.dismissKeyboard() {
    val manager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The keyboard is hidden only while an input method is accepting text, and the window token is
    // taken from the focused view.
    if (manager.isAcceptingText) manager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
}

// Ritaglio in forma circolare dell'immagine
fun getCircledBitmap(bitmap: Bitmap): Bitmap {

    // Ritaglio dell'immagine tonda
    val circleImage = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    // The ARGB_8888 output starts fully transparent and has the same size as the source, so pixels
    // outside the circle stay clear.
    val canvas = Canvas(circleImage)

    val paint = Paint()
    paint.isAntiAlias = true

    val rect= Rect(0, 0, bitmap.width, bitmap.height)

    canvas.drawARGB(0, 0, 0, 0)
    // The radius is half the width. On a 200x100 bitmap the circle is centred at (100,50) with
    // radius 100, so its top and bottom are cut off.
    canvas.drawCircle((bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat(), (bitmap.width / 2).toFloat(), paint)
    // SRC_IN keeps source pixels only where the circle was drawn. The mode is set after drawCircle
    // so that the circle itself is painted normally and can act as the mask.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(bitmap, rect, rect, paint)

    return circleImage
}

// Trasformazione dei DPs in pixel
fun Context.toPx(dp: Int) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

// Timestamp attuale
fun getNowTimestamp(): String {
    // Locale.ITALY fixes the digits and format no matter what the device locale is. The time zone
    // is the device default.
    return (SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ITALY)).format(Date())
}

// Conversione da stringa a data
fun dateFromString(str: String): Date {
    val timestampFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ITALY)
    // SimpleDateFormat.parse throws ParseException on text it cannot read, so the fallback to the
    // current date covers only a null result.
    return timestampFormat.parse(str) ?: Date()
}

// Conversione da data a stringa
fun stringFromDate(date: Date): String {
    val timestampFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ITALY)
    // MMMM with Locale.ITALY writes the month as its full Italian name rather than a number.
    return timestampFormat.format(date)
}
