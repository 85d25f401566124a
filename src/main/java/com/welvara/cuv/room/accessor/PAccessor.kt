/*
 * Base for accessors, holding the Room database their queries run against.
 */
package com.welvara.cuv.room.accessor

import com.welvara.cuv.room.AppDatabase

abstract class PAccessor(db: AppDatabase) {
    var db :AppDatabase

    init {
        this.db = db
    }
}
