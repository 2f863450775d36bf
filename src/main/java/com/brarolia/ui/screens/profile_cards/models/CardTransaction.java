/*
 * Holds one purchase made with a card, with its money values stored as nullable Double. The int
 * getters turn a missing value into 0 and cut off the fraction, while getBonusAmount returns the
 * raw Double, which may be null.
 */
package com.brarolia.ui.screens.profile_cards.models;

@SuppressWarnings({ "FieldCanBeLocal", "unused" })
public class CardTransaction {

    private String receiptId;

    private Double amount;

    private Double bonusAmount;

    private Double paidByBonus;

    private Double denaries;

    private String shop;

    private String purchaseType;

    private long creationDate;

    // Unlike the other amounts this is a primitive, so it reads 0.0 rather than null when it was
    // never set.
    private double sumDiscounted;

    public CardTransaction() {
    }

    // creationDate is unboxed into a long, so a null argument throws NullPointerException. This
    // constructor leaves receiptId, paidByBonus and sumDiscounted at null or 0.
    public CardTransaction(Long creationDate, String purchaseType, String shop, Double amount, Double bonusAmount,
                           Double denaries) {
        this.creationDate = creationDate;
        this.purchaseType = purchaseType;
        this.shop = shop;
        this.amount = amount;
        this.bonusAmount = bonusAmount;
        this.denaries = denaries;
    }

    // intValue truncates toward zero, so 12.75 gives 12 and -3.9 gives -3, and a null amount gives
    // 0.
    public int getAmount() {
        return amount == null ? 0 : amount.intValue();
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    // Reads bonusAmount, the same field that getBonusAmount returns without conversion.
    public int getBonus() {
        return bonusAmount == null ? 0 : bonusAmount.intValue();
    }

    public int getDenaries() {
        return denaries == null ? 0 : denaries.intValue();
    }

    public void setDenaries(Double denaries) {
        this.denaries = denaries;
    }

    public int getPaidByBonus() {
        return paidByBonus == null ? 0 : paidByBonus.intValue();
    }

    public void setPaidByBonus(Double paidByBonus) {
        this.paidByBonus = paidByBonus;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public Double getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(Double bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public double getSumDiscounted() {
        return sumDiscounted;
    }

    public void setSumDiscounted(double sumDiscounted) {
        this.sumDiscounted = sumDiscounted;
    }
}
