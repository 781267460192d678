package base

import androidx.appcompat.app.AppCompatActivity

/** The base of the app's activities that need no injection. */
open class BaseActivity : AppCompatActivity()
