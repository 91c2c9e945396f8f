/*
 * Builds an SQLite dictionary of English/Roman to Urdu word pairs from a tab-separated asset the
 * first time the database is created, and reads all pairs back. init must run before getAllItems,
 * since the database field is lateinit. init also forces the open, so the asset import runs there
 * rather than on the first query.
 */
package com.briribex.english.keyboard.jetpack_version.dbClasses

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

/** One dictionary row: an English/Roman word and its Urdu-script word. */
class SuggestionItems(val engRomanWordsSuggestion: String, val urduWordsSuggestion: String)

/** The dictionary database, filled on first open from the bundled list (assets/dictionary.tsv). */
private class SuggestionDatabase(private val context: Context) : SQLiteOpenHelper(context, "dictionary.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE suggestions (eng TEXT NOT NULL, urdu TEXT NOT NULL)")
        val insert = db.compileStatement("INSERT INTO suggestions (eng, urdu) VALUES (?, ?)")
        // Only lines that split into exactly two parts on tabs become rows. So "a\tb" gives one
        // row, while "a" or "a\tb\tc" is skipped without error.
        context.assets.open("dictionary.tsv").bufferedReader().useLines { lines ->
            lines.map { it.split('\t') }.filter { it.size == 2 }.forEach {
                insert.bindString(1, it[0])
                insert.bindString(2, it[1])
                insert.executeInsert()
            }
        }
        Log.i("DataBaseCopyOperations", "Dictionary created from assets")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

private lateinit var database: SuggestionDatabase

/** Opens the dictionary, creating it on the first start. */
fun init(context: Context) {
    database = SuggestionDatabase(context.applicationContext)
    database.readableDatabase
}

/**
 * Reads every row into memory in cursor order, with the list sized by the cursor's count. Calling
 * this before init throws UninitializedPropertyAccessException.
 */
fun getAllItems(): List<SuggestionItems> =
    database.readableDatabase.rawQuery("SELECT eng, urdu FROM suggestions", null).use { c ->
        MutableList(c.count) { c.moveToPosition(it); SuggestionItems(c.getString(0), c.getString(1)) }
    }
