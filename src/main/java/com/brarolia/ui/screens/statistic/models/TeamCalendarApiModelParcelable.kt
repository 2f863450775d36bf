/*
 * Writes a TeamCalendarApiModel into an Android Parcel and rebuilds it from one, wrapping the
 * model so it can travel as a Parcelable. Both directions use an IdentityCollection, also passed
 * into MatchModel's own read and write, so an object reached twice is stored once and later
 * referenced by its key. write and read must keep the same order: identity key, id, title, match
 * count, then each match. Fields are reached by reflection through InjectionUtil, which lets read
 * fill id despite its private setter, and also title and matches, which are read-only.
 */
package com.brarolia.ui.screens.statistic.models

import android.os.Parcel
import android.os.Parcelable
import com.brarolia.ui.screens.match.models.MatchModel
import com.brarolia.ui.screens.match.models.`MatchModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `TeamCalendarApiModel$$Parcelable`(private val teamCalendarApiModel: TeamCalendarApiModel) : Parcelable,
    ParcelWrapper<TeamCalendarApiModel> {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A fresh IdentityCollection for each top-level write means identity keys are shared only
        // within this one parcel.
        write(teamCalendarApiModel, out, flags, IdentityCollection())
    }

    override fun getParcel() = teamCalendarApiModel

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<`TeamCalendarApiModel$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel) = `TeamCalendarApiModel$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int) = arrayOfNulls<`TeamCalendarApiModel$$Parcelable`?>(size)
        }

        @JvmStatic
        fun read(p: Parcel, identityCollection: IdentityCollection): TeamCalendarApiModel {
            val _id = p.readInt()
            // A key that is already present returns the stored instance, unless that key is still
            // only reserved, in which case reading stops with an exception.
            if (identityCollection.containsKey(_id)) {
                if (identityCollection.isReserved(_id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(_id) as TeamCalendarApiModel
                }
            }

            // The empty instance is registered under a reserved slot before its matches are read,
            // because the MatchModel reads use the same collection.
            val reserve = identityCollection.reserve()
            val instance = TeamCalendarApiModel()
            identityCollection.put(reserve, instance)

            val instance_id = p.readLong()
            val instance_title = p.readString()
            val _matches = p.readInt()
            // A negative count marks a null list, which write stores as -1; a count of 3, for
            // example, reads three MatchModel entries in order.
            val matches_Value: ArrayList<MatchModel>? = if (_matches < 0) null else ArrayList<MatchModel>(_matches)
            if (_matches >= 0) { // read list MatchModel instances from the parcel
                for (i in 0 until _matches) {
                    matches_Value!!.add(`MatchModel$$Parcelable`.read(p, identityCollection))
                }
            }

            InjectionUtil.setField(TeamCalendarApiModel::class.java, instance, "id", instance_id)
            InjectionUtil.setField(TeamCalendarApiModel::class.java, instance, "title", instance_title)

            InjectionUtil.setField(TeamCalendarApiModel::class.java, instance, "matches", matches_Value)

            // The instance is stored under the key from the parcel only after all its fields are
            // set, so later references to that key resolve to it.
            identityCollection.put(_id, instance)
            return instance
        }

        @JvmStatic
        fun write(teamCalendarApiModel: TeamCalendarApiModel?, out: Parcel, flags: Int, identityCollection: IdentityCollection) {
            val _id = identityCollection.getKey(teamCalendarApiModel)
            // A model already written to this parcel emits only its key, and read then returns the
            // same instance for it.
            if (_id != -1) {
                out.writeInt(_id)
            } else {
                val id2 = identityCollection.put(teamCalendarApiModel)
                out.writeInt(id2)
                val static_id: Long = InjectionUtil.getField<Long>(Long::class.javaPrimitiveType, TeamCalendarApiModel::class.java, teamCalendarApiModel!!, "id")
                out.writeLong(static_id)

                val static_title: String = InjectionUtil.getField<String>(String::class.java, TeamCalendarApiModel::class.java, teamCalendarApiModel, "title")
                out.writeString(static_title)

                val matches: List<MatchModel>? = InjectionUtil.getField<List<MatchModel>>(InjectionUtil.GenericType<List<MatchModel>>(), TeamCalendarApiModel::class.java, teamCalendarApiModel, "matches")
                if (matches == null) {
                    out.writeInt(-1)
                } else {
                    out.writeInt(matches.size)
                    for (matches_Value in matches) {
                        `MatchModel$$Parcelable`.write(matches_Value, out, flags, identityCollection)
                    }
                }

            }
        }
    }
}
