/*
 * Holds the data of a rent listing as plain mutable String fields, with no validation or
 * conversion, so even flags and amounts stay text. Each of the four constructors fills a different
 * subset of fields and leaves the rest null until setters are called. The constructors also differ
 * in where they put data: location goes either into province/city/area or into
 * mProvinceName/mCityName/mAreaName, and the trade mode goes either into transaction or into
 * transactionMode. Callers must read back the same fields their constructor filled.
 */
package com.midanor.jadewrench.model.bean;

public class RentSubmitBean {
    /**
     * The fields are package-private, so same-package classes can read and write them directly,
     * skipping the accessors. No constructor assigns rentTimeUnit, rentUnit or image, so these
     * stay null until their setters run. transactionMode has no accessor and is reachable only
     * through the field itself.
     */
    String rentTimeUnit, rentUnit, image, promotionMethod, province, city, area, rentDate, category, id, title, checkId, type, unitType, rent, isOperatorProvided,
            isShipByOwner, contractName, contractNumber, address, introduction, transaction, transactionMode, mProvinceName, mCityName, mAreaName;

    /**
     * Fifteen-argument form. It fills province/city/area and rentDate and stores the trade mode in
     * transactionMode, not in transaction. id, checkId, type, promotionMethod and the three m*Name
     * fields stay null.
     */
    public RentSubmitBean(String title, String category, String unitType, String rent, String isOperatorProvided,
                          String isShipByOwner, String contractName, String contractNumber, String address, String introduction,
                          String transactionMode, String province, String city, String area, String rentDate) {
        this.title = title;
        this.category = category;
        this.unitType = unitType;
        this.rent = rent;
        this.isOperatorProvided = isOperatorProvided;
        this.isShipByOwner = isShipByOwner;
        this.contractName = contractName;
        this.contractNumber = contractNumber;
        this.address = address;
        this.introduction = introduction;
        this.transactionMode = transactionMode;
        this.province = province;
        this.city = city;
        this.area = area;
        this.rentDate = rentDate;
    }

    /**
     * Fourteen-argument form. Its parameter order matches the constructor above without rentDate,
     * but its trade argument lands in transaction. Dropping the trailing rentDate therefore also
     * changes which trade field gets filled.
     */
    public RentSubmitBean(String title, String category, String unitType, String rent, String isOperatorProvided,
                          String isShipByOwner, String contractName, String contractNumber, String address, String introduction,
                          String transaction, String province, String city, String area) {
        this.title = title;
        this.category = category;
        this.unitType = unitType;
        this.rent = rent;
        this.isOperatorProvided = isOperatorProvided;
        this.isShipByOwner = isShipByOwner;
        this.contractName = contractName;
        this.contractNumber = contractNumber;
        this.address = address;
        this.introduction = introduction;
        this.transaction = transaction;
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public String getRentTimeUnit() {
        return rentTimeUnit;
    }

    public void setRentTimeUnit(String rentTimeUnit) {
        this.rentTimeUnit = rentTimeUnit;
    }

    public String getRentUnit() {
        return rentUnit;
    }

    public void setRentUnit(String rentUnit) {
        this.rentUnit = rentUnit;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPromotionMethod() {
        return promotionMethod;
    }

    public void setPromotionMethod(String promotionMethod) {
        this.promotionMethod = promotionMethod;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRentDate() {
        return rentDate;
    }

    public void setRentDate(String rentDate) {
        this.rentDate = rentDate;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Sixteen-argument form. It puts location into mProvinceName/mCityName/mAreaName, not into
     * province/city/area, and also sets id, checkId, type, rentDate and promotionMethod. category,
     * isShipByOwner and transaction stay null. Note that unitType comes before type here.
     */
    public RentSubmitBean(String id, String title, String checkId, String unitType, String type, String rentDate, String rent, String isOperatorProvided, String contractName, String contractNumber, String mProvinceName
            , String mCityName, String mAreaName, String address, String introduction, String promotionMethod) {
        this.id = id;
        this.title = title;
        this.checkId = checkId;
        this.unitType = unitType;
        this.type = type;
        this.rentDate = rentDate;
        this.rent = rent;
        this.isOperatorProvided = isOperatorProvided;
        this.contractName = contractName;
        this.contractNumber = contractNumber;
        this.mProvinceName = mProvinceName;
        this.mCityName = mCityName;
        this.mAreaName = mAreaName;
        this.address = address;
        this.introduction = introduction;
        this.promotionMethod = promotionMethod;
    }

    /**
     * Only the 14- and 17-argument constructors set transaction. An object built with the
     * 15-argument constructor returns null here unless setTransaction was called.
     */
    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getIsOperatorProvided() {
        return isOperatorProvided;
    }

    public void setIsOperatorProvided(String isOperatorProvided) {
        this.isOperatorProvided = isOperatorProvided;
    }

    public String getIsShipByOwner() {
        return isShipByOwner;
    }

    public void setIsShipByOwner(String isShipByOwner) {
        this.isShipByOwner = isShipByOwner;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    /**
     * These accessors return the location filled by the 16- and 17-argument constructors.
     * getProvince/getCity/getArea return the other set, which those constructors leave null.
     */
    public String getmProvinceName() {
        return mProvinceName;
    }

    public void setmProvinceName(String mProvinceName) {
        this.mProvinceName = mProvinceName;
    }

    public String getmCityName() {
        return mCityName;
    }

    public void setmCityName(String mCityName) {
        this.mCityName = mCityName;
    }

    public String getmAreaName() {
        return mAreaName;
    }

    public void setmAreaName(String mAreaName) {
        this.mAreaName = mAreaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Seventeen-argument form. Like the sixteen-argument one it uses the m*Name location fields,
     * and it also fills category, isShipByOwner and transaction, but not checkId or rentDate. Here
     * type precedes unitType, the reverse of the constructor above. Because both are Strings,
     * swapped arguments still compile and silently trade values.
     */
    public RentSubmitBean(String id, String title, String category, String type, String unitType, String rent, String isOperatorProvided, String isShipByOwner, String contractName, String contractNumber, String mProvinceName
            , String mCityName, String mAreaName, String address, String introduction, String transaction,
                          String promotionMethod
    ) {
        this.id = id;
        this.title = title;
        this.category = category;
        this.type = type;
        this.unitType = unitType;
        this.rent = rent;
        this.isOperatorProvided = isOperatorProvided;
        this.isShipByOwner = isShipByOwner;
        this.contractName = contractName;
        this.contractNumber = contractNumber;
        this.mProvinceName = mProvinceName;
        this.mCityName = mCityName;
        this.mAreaName = mAreaName;
        this.address = address;
        this.introduction = introduction;
        this.transaction = transaction;
        this.promotionMethod = promotionMethod;
    }
}
