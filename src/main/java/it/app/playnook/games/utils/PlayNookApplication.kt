package it.app.playnook.games.utils

import android.app.Application
import io.branch.referral.Branch
import it.app.playnook.games.managers.BuyManager
import it.app.playnook.games.managers.DataManager
import it.app.playnook.games.managers.LogManager
import it.app.playnook.games.managers.ServerManager
import it.app.playnook.games.managers.UserManager

/**
 * Gestioni dati a livello applicazione
 */

class PlayNookApplication : Application() {

    // Manager a livello applicazione
    lateinit var log: LogManager
    lateinit var user: UserManager
    lateinit var server: ServerManager
    lateinit var datas: DataManager
    lateinit var buy: BuyManager

    // Flag di presenza dei gesture
    var hasGesture = false

    override fun onCreate() {
        super.onCreate()

        // Inizializzazione dei manager
        datas = DataManager(this)
        user = UserManager(this)
        buy = BuyManager(this)
        server = ServerManager(this)
        log = LogManager(this, datas.language)

        // Branch needs its instance before any activity starts a session
        Branch.getAutoInstance(this)
    }

    // Override per la terminazione
    override fun onTerminate() {
        super.onTerminate()

        // Gestione della terminazione
        datas.terminate()
    }
}
