/*
 * Wraps an OrderBonusModel as an Android Parcelable using Parceler's identity scheme. write and
 * read share one IdentityCollection for each parcel operation, so an object already seen in that
 * parcel is written as its id alone and read back as the same instance. Fields are written in a
 * fixed order (id, selectedBonus, chargeBonus, then the card through CardModel's own wrapper), and
 * read must consume them in exactly that order. writeToParcel and CREATOR each start a fresh
 * IdentityCollection.
 */
package com.brarolia.ui.screens.storeCart.models

import android.os.Parcel
import android.os.Parcelable

import com.brarolia.ui.screens.profile_cards.models.CardModel
import com.brarolia.ui.screens.profile_cards.models.`CardModel$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `OrderBonusModel$$Parcelable`
constructor(private val model: OrderBonusModel?) : Parcelable, ParcelWrapper<OrderBonusModel> {

    // Returns the wrapped model, which may be null.
    override fun getParcel() = model

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(model, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`OrderBonusModel$$Parcelable`> = object : Parcelable.Creator<`OrderBonusModel$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `OrderBonusModel$$Parcelable` {
                return `OrderBonusModel$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`OrderBonusModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(orderBonusModel: OrderBonusModel?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // An instance the collection already knows (key not -1) is written as its id only,
            // which keeps shared references shared and stops endless recursion on cycles.
            val assignedId = identityCollection.getKey(orderBonusModel)
            if (assignedId != -1) {
                parcel.writeInt(assignedId)
                return
            }
            // A new instance is registered first and its new id is written ahead of its fields, so
            // read meets an unknown id and builds a new object.
            parcel.writeInt(identityCollection.put(orderBonusModel))
            // Fields are read by name through InjectionUtil, so renaming a field in
            // OrderBonusModel breaks this lookup.
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, OrderBonusModel::class.java, orderBonusModel, "selectedBonus"))
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, OrderBonusModel::class.java, orderBonusModel, "chargeBonus"))
            // The card uses the same identity collection, so a card referenced elsewhere in the
            // same parcel is written in full only once.
            `CardModel$$Parcelable`.write(InjectionUtil.getField<CardModel>(CardModel::class.java, OrderBonusModel::class.java, orderBonusModel, "card"), parcel, flags, identityCollection)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): OrderBonusModel? {
            val assignedId = parcel.readInt()
            val orderModel: OrderBonusModel?
            if (identityCollection.containsKey(assignedId)) {
                // A reserved id whose instance is not yet finished counts as an instance loop and
                // stops deserialization.
                if (identityCollection.isReserved(assignedId)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                orderModel = identityCollection.get(assignedId) as OrderBonusModel?
                return orderModel
            }
            // A slot is reserved and filled with the empty instance before any field is read.
            val id = identityCollection.reserve()
            orderModel = OrderBonusModel()
            identityCollection.put(id, orderModel)
            // Reads follow write's order exactly: selectedBonus, chargeBonus, then card.
            InjectionUtil.setField(OrderBonusModel::class.java, orderModel, "selectedBonus", parcel.readInt())
            InjectionUtil.setField(OrderBonusModel::class.java, orderModel, "chargeBonus", parcel.readInt())
            InjectionUtil.setField(OrderBonusModel::class.java, orderModel, "card", `CardModel$$Parcelable`.read(parcel, identityCollection))
            // Storing the instance under the writer's id lets later back-references to that id
            // resolve to this same object.
            identityCollection.put(assignedId, orderModel)
            return orderModel
        }
    }
}
