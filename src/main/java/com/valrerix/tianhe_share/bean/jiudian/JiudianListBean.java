/*
 * Mutable holder tree for a hotel list result. The root carries an int code, a message and one
 * DataBean. DataBean holds a count and a list of HotelsBean entries, and each hotel nests
 * value-add, guarantee-rule, room (with rate plans and nightly rates) and detail (with review)
 * objects. Every class is a public static nested type with an implicit no-argument constructor,
 * private fields and a public getter/setter pair per field, so values go in through setters or any
 * tool that follows JavaBean naming and come back through getters. No method here validates,
 * copies, converts or computes anything, and no field is kept consistent with another.
 */
package com.valrerix.tianhe_share.bean.jiudian;

import java.util.List;

/**
 * Root of the tree. Nothing in this class reads or interprets code or message, so whoever calls
 * getCode must decide what counts as success before trusting getData.
 */
public class JiudianListBean {

    /**
     * Primitive int that holds 0 until setCode runs, so a response that never set it and one that
     * set it to 0 look the same.
     */
    private int code;
    /**
     * Null until setData is called, so a chain such as getData().getHotels() must null-check each
     * step.
     */
    private DataBean data;
    private String message;
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Payload level. count is an independent int and is never derived from hotels, so a count of
     * 20 stored beside a list of 10 hotels is kept exactly as given.
     */
    public static class DataBean {

        private int count;
        /**
         * Declared as Object, so any value type can be stored here and callers need an instanceof
         * check before casting what getExchangeRateList returns.
         */
        private Object exchangeRateList;
        /**
         * The getter returns this same list reference rather than a copy, so adding to or clearing
         * the returned list changes this bean's content directly.
         */
        private List<HotelsBean> hotels;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public Object getExchangeRateList() {
            return exchangeRateList;
        }

        public void setExchangeRateList(Object exchangeRateList) {
            this.exchangeRateList = exchangeRateList;
        }

        public List<HotelsBean> getHotels() {
            return hotels;
        }

        public void setHotels(List<HotelsBean> hotels) {
            this.hotels = hotels;
        }

        /**
         * One hotel entry. It mixes typed lists (value adds, guarantee rules, rooms, detail) with
         * untyped Object and List<?> fields, and no method links these lists to each other.
         */
        public static class HotelsBean {

            private String hotelId;
            /**
             * An int, so only whole amounts fit; a value such as 199.5 cannot be held here, and
             * the field defaults to 0 when never set.
             */
            private int lowRate;
            /**
             * currencyCode, poiName, products and hotelFlags are typed Object here, while
             * ValueAddsBean and RatePlansBean type their currencyCode as String; reading this one
             * needs a check and cast.
             */
            private Object currencyCode;
            private Object poiName;
            private Object products;
            private Object hotelFlags;
            /**
             * The wildcard lists (bookingRules, prepayRules, drrRules, gifts, havailPolicys) give
             * elements back only as Object, and the compiler lets callers add nothing but null
             * through the returned List<?>.
             */
            private List<?> bookingRules;
            private List<GuaranteeRulesBean> guaranteeRules;
            private List<?> prepayRules;
            private List<ValueAddsBean> valueAdds;
            private List<?> drrRules;
            private List<String> facilities;
            /**
             * Boxed Integer elements can be null; auto-unboxing one, as in int d =
             * getDistance().get(0), throws NullPointerException when that element is null.
             */
            private List<Integer> distance;
            private List<RoomsBean> rooms;
            /**
             * Held as a list even within one hotel, so code that reads getDetail().get(0) must
             * first check for null and for an empty list, or it fails with NullPointerException or
             * IndexOutOfBoundsException.
             */
            private List<DetailBean> detail;
            private List<?> gifts;
            private List<?> havailPolicys;

            public String getHotelId() {
                return hotelId;
            }

            public void setHotelId(String hotelId) {
                this.hotelId = hotelId;
            }

            public int getLowRate() {
                return lowRate;
            }

            public void setLowRate(int lowRate) {
                this.lowRate = lowRate;
            }

            public Object getCurrencyCode() {
                return currencyCode;
            }

            public void setCurrencyCode(Object currencyCode) {
                this.currencyCode = currencyCode;
            }

            public Object getPoiName() {
                return poiName;
            }

            public void setPoiName(Object poiName) {
                this.poiName = poiName;
            }

            public Object getProducts() {
                return products;
            }

            public void setProducts(Object products) {
                this.products = products;
            }

            public Object getHotelFlags() {
                return hotelFlags;
            }

            public void setHotelFlags(Object hotelFlags) {
                this.hotelFlags = hotelFlags;
            }

            public List<?> getBookingRules() {
                return bookingRules;
            }

            public void setBookingRules(List<?> bookingRules) {
                this.bookingRules = bookingRules;
            }

            public List<GuaranteeRulesBean> getGuaranteeRules() {
                return guaranteeRules;
            }

            public void setGuaranteeRules(List<GuaranteeRulesBean> guaranteeRules) {
                this.guaranteeRules = guaranteeRules;
            }

            public List<?> getPrepayRules() {
                return prepayRules;
            }

            public void setPrepayRules(List<?> prepayRules) {
                this.prepayRules = prepayRules;
            }

            public List<ValueAddsBean> getValueAdds() {
                return valueAdds;
            }

            public void setValueAdds(List<ValueAddsBean> valueAdds) {
                this.valueAdds = valueAdds;
            }

            public List<?> getDrrRules() {
                return drrRules;
            }

            public void setDrrRules(List<?> drrRules) {
                this.drrRules = drrRules;
            }

            public List<String> getFacilities() {
                return facilities;
            }

            public void setFacilities(List<String> facilities) {
                this.facilities = facilities;
            }

            public List<Integer> getDistance() {
                return distance;
            }

            public void setDistance(List<Integer> distance) {
                this.distance = distance;
            }

            public List<RoomsBean> getRooms() {
                return rooms;
            }

            public void setRooms(List<RoomsBean> rooms) {
                this.rooms = rooms;
            }

            public List<DetailBean> getDetail() {
                return detail;
            }

            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }

            public List<?> getGifts() {
                return gifts;
            }

            public void setGifts(List<?> gifts) {
                this.gifts = gifts;
            }

            public List<?> getHavailPolicys() {
                return havailPolicys;
            }

            public void setHavailPolicys(List<?> havailPolicys) {
                this.havailPolicys = havailPolicys;
            }
            /**
             * One value-added item attached to a hotel. Prices are ints, dates and week sets are
             * raw strings, and two boolean flags use is-prefixed field names.
             */
            public static class ValueAddsBean {

                private int amount;
                private String priceOption;
                /**
                 * The accessor pair isIsInclude/setIsInclude gives the JavaBean property name
                 * isInclude, matching this field; renaming either the methods or the field changes
                 * what reflection-based tools see.
                 */
                private boolean isInclude;
                /**
                 * price and extPrice are ints that default to 0, so an unset price cannot be told
                 * apart from a zero price.
                 */
                private int price;
                private String valueAddId;
                private String description;
                private String extOption;
                private int extPrice;
                private String currencyCode;
                /**
                 * Follows the same naming as isInclude: isIsExtAdd/setIsExtAdd form the property
                 * isExtAdd, and the field is false until set.
                 */
                private boolean isExtAdd;
                private String typeCode;
                /**
                 * startDate and endDate stay plain strings; nothing parses them or checks that the
                 * start comes before the end.
                 */
                private String endDate;
                /**
                 * Stored verbatim with no parsing, so callers that need individual days must
                 * interpret the string themselves.
                 */
                private String weekSet;
                private String startDate;

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public String getPriceOption() {
                    return priceOption;
                }

                public void setPriceOption(String priceOption) {
                    this.priceOption = priceOption;
                }

                public boolean isIsInclude() {
                    return isInclude;
                }

                public void setIsInclude(boolean isInclude) {
                    this.isInclude = isInclude;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public String getValueAddId() {
                    return valueAddId;
                }

                public void setValueAddId(String valueAddId) {
                    this.valueAddId = valueAddId;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getExtOption() {
                    return extOption;
                }

                public void setExtOption(String extOption) {
                    this.extOption = extOption;
                }

                public int getExtPrice() {
                    return extPrice;
                }

                public void setExtPrice(int extPrice) {
                    this.extPrice = extPrice;
                }

                public String getCurrencyCode() {
                    return currencyCode;
                }

                public void setCurrencyCode(String currencyCode) {
                    this.currencyCode = currencyCode;
                }

                public boolean isIsExtAdd() {
                    return isExtAdd;
                }

                public void setIsExtAdd(boolean isExtAdd) {
                    this.isExtAdd = isExtAdd;
                }

                public String getTypeCode() {
                    return typeCode;
                }

                public void setTypeCode(String typeCode) {
                    this.typeCode = typeCode;
                }

                public String getEndDate() {
                    return endDate;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public String getWeekSet() {
                    return weekSet;
                }

                public void setWeekSet(String weekSet) {
                    this.weekSet = weekSet;
                }

                public String getStartDate() {
                    return startDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }
            }
            /**
             * One guarantee rule of a hotel. Time and date parts are kept as separate strings,
             * amount and hour are ints, and three boolean flags are read through isIs-prefixed
             * getters.
             */
            public static class GuaranteeRulesBean {

                /**
                 * time, day, startTime and endTime are independent strings that are never combined
                 * or parsed here, so any ordering or format rule is left to the caller.
                 */
                private String time;
                private String changeRule;
                private int amount;
                private String endDate;
                private String description;
                /**
                 * Defaults to false, so a rule that never set this flag reads the same as one that
                 * set it to false.
                 */
                private boolean isTomorrow;
                private String weekSet;
                private String day;
                /**
                 * isAmountGuarantee and isTimeGuarantee are separate flags, and nothing stops both
                 * being true or both false; amount and hour are likewise stored whichever flag is
                 * set.
                 */
                private boolean isAmountGuarantee;
                private String dateType;
                /**
                 * An int that defaults to 0, so an unset hour and an explicit hour of 0 give the
                 * same value.
                 */
                private int hour;
                private String guaranteeType;
                /**
                 * Nothing here matches this id against the guaranteeRuleIds string in
                 * RatePlansBean; any lookup between the two is left to callers.
                 */
                private String guranteeRuleId;
                private boolean isTimeGuarantee;
                private String startTime;
                private String endTime;
                private String startDate;

                public String getChangeRule() {
                    return changeRule;
                }

                public void setChangeRule(String changeRule) {
                    this.changeRule = changeRule;
                }

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public String getEndDate() {
                    return endDate;
                }

                public void setEndDate(String endDate) {
                    this.endDate = endDate;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public boolean isIsTomorrow() {
                    return isTomorrow;
                }

                public void setIsTomorrow(boolean isTomorrow) {
                    this.isTomorrow = isTomorrow;
                }

                public String getWeekSet() {
                    return weekSet;
                }

                public void setWeekSet(String weekSet) {
                    this.weekSet = weekSet;
                }

                public boolean isIsAmountGuarantee() {
                    return isAmountGuarantee;
                }

                public void setIsAmountGuarantee(boolean isAmountGuarantee) {
                    this.isAmountGuarantee = isAmountGuarantee;
                }

                public String getDateType() {
                    return dateType;
                }

                public void setDateType(String dateType) {
                    this.dateType = dateType;
                }

                public int getHour() {
                    return hour;
                }

                public void setHour(int hour) {
                    this.hour = hour;
                }

                public String getGuaranteeType() {
                    return guaranteeType;
                }

                public void setGuaranteeType(String guaranteeType) {
                    this.guaranteeType = guaranteeType;
                }

                public String getGuranteeRuleId() {
                    return guranteeRuleId;
                }

                public void setGuranteeRuleId(String guranteeRuleId) {
                    this.guranteeRuleId = guranteeRuleId;
                }

                public boolean isIsTimeGuarantee() {
                    return isTimeGuarantee;
                }

                public void setIsTimeGuarantee(boolean isTimeGuarantee) {
                    this.isTimeGuarantee = isTimeGuarantee;
                }

                public String getStartTime() {
                    return startTime;
                }

                public void setStartTime(String startTime) {
                    this.startTime = startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getDay() {
                    return day;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public String getStartDate() {
                    return startDate;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }
            }
            /**
             * One room of a hotel. It holds a name, an id, an int window type and the list of rate
             * plans that apply to it.
             */
            public static class RoomsBean {

                private String name;
                private String roomId;
                /**
                 * Defaults to 0 when never set, so 0 cannot signal "unknown" apart from a real
                 * value of 0.
                 */
                private int windowTypeId;

                public int getWindowTypeId() {
                    return windowTypeId;
                }

                public void setWindowTypeId(int windowTypeId) {
                    this.windowTypeId = windowTypeId;
                }

                /**
                 * Declared after the windowTypeId accessors; field position inside a class has no
                 * effect on behaviour or on the accessors below.
                 */
                private List<RatePlansBean> ratePlans;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRoomId() {
                    return roomId;
                }

                public void setRoomId(String roomId) {
                    this.roomId = roomId;
                }

                public List<RatePlansBean> getRatePlans() {
                    return ratePlans;
                }

                public void setRatePlans(List<RatePlansBean> ratePlans) {
                    this.ratePlans = ratePlans;
                }

                /**
                 * One bookable rate for a room. Summary figures (averageRate, totalRate,
                 * minAmount, minDays, maxDays) are stored beside the nightlyRates list, but none
                 * of them is computed from it.
                 */
                public static class RatePlansBean {

                    /**
                     * Not derived: for three nights costing 200, 220 and 240, the sum is 660 and
                     * the mean is 220, yet averageRate and totalRate keep whatever values their
                     * setters received.
                     */
                    private int averageRate;
                    private String bookingChannels;
                    /**
                     * bookingRuleIds, guaranteeRuleIds and valueAddIds are single strings, and
                     * nothing here splits them or resolves them against the lists in HotelsBean.
                     */
                    private String bookingRuleIds;
                    /**
                     * minAmount, minDays and maxDays are unchecked ints, so minDays 5 with maxDays
                     * 2 is stored without complaint.
                     */
                    private int minAmount;
                    private int ratePlanId;
                    private int coupon;
                    private String currencyCode;
                    /**
                     * An int count that defaults to 0, so an unset value reads the same as an
                     * explicit 0.
                     */
                    private int currentAlloment;
                    private String customerType;
                    private String endTime;
                    private String guaranteeRuleIds;
                    private String hotelCode;
                    /**
                     * The boolean getter uses the plain is-prefix (isInstantConfirmation), so the
                     * property name is instantConfirmation; the field is false until set.
                     */
                    private boolean instantConfirmation;
                    private String invoiceMode;
                    /**
                     * isIsLastMinuteSale/setIsLastMinuteSale give the JavaBean property
                     * isLastMinuteSale, matching the field name.
                     */
                    private boolean isLastMinuteSale;
                    private int maxDays;
                    private int minDays;
                    private String paymentType;
                    private String ratePlanName;
                    private String roomTypeId;
                    private String startTime;
                    /**
                     * Read through isStatus; NightlyRatesBean has its own status flag, and the two
                     * are never compared or synchronised.
                     */
                    private boolean status;
                    private int totalRate;
                    private String valueAddIds;
                    /**
                     * Null until set. The getter hands back the stored list itself, so sorting or
                     * editing it in place changes this rate plan.
                     */
                    private List<NightlyRatesBean> nightlyRates;

                    public int getMinAmount() {
                        return minAmount;
                    }

                    public void setMinAmount(int minAmount) {
                        this.minAmount = minAmount;
                    }

                    public int getRatePlanId() {
                        return ratePlanId;
                    }

                    public void setRatePlanId(int ratePlanId) {
                        this.ratePlanId = ratePlanId;
                    }

                    public boolean isInstantConfirmation() {
                        return instantConfirmation;
                    }

                    public void setInstantConfirmation(boolean instantConfirmation) {
                        this.instantConfirmation = instantConfirmation;
                    }

                    public String getRoomTypeId() {
                        return roomTypeId;
                    }

                    public void setRoomTypeId(String roomTypeId) {
                        this.roomTypeId = roomTypeId;
                    }

                    public String getPaymentType() {
                        return paymentType;
                    }

                    public void setPaymentType(String paymentType) {
                        this.paymentType = paymentType;
                    }

                    public String getCustomerType() {
                        return customerType;
                    }

                    public void setCustomerType(String customerType) {
                        this.customerType = customerType;
                    }

                    public int getTotalRate() {
                        return totalRate;
                    }

                    public void setTotalRate(int totalRate) {
                        this.totalRate = totalRate;
                    }

                    public int getMaxDays() {
                        return maxDays;
                    }

                    public void setMaxDays(int maxDays) {
                        this.maxDays = maxDays;
                    }

                    public String getBookingChannels() {
                        return bookingChannels;
                    }

                    public void setBookingChannels(String bookingChannels) {
                        this.bookingChannels = bookingChannels;
                    }

                    public String getRatePlanName() {
                        return ratePlanName;
                    }

                    public void setRatePlanName(String ratePlanName) {
                        this.ratePlanName = ratePlanName;
                    }

                    public String getStartTime() {
                        return startTime;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }

                    public String getValueAddIds() {
                        return valueAddIds;
                    }

                    public void setValueAddIds(String valueAddIds) {
                        this.valueAddIds = valueAddIds;
                    }

                    public boolean isIsLastMinuteSale() {
                        return isLastMinuteSale;
                    }

                    public void setIsLastMinuteSale(boolean isLastMinuteSale) {
                        this.isLastMinuteSale = isLastMinuteSale;
                    }

                    public int getAverageRate() {
                        return averageRate;
                    }

                    public void setAverageRate(int averageRate) {
                        this.averageRate = averageRate;
                    }

                    public int getCoupon() {
                        return coupon;
                    }

                    public void setCoupon(int coupon) {
                        this.coupon = coupon;
                    }

                    public String getGuaranteeRuleIds() {
                        return guaranteeRuleIds;
                    }

                    public void setGuaranteeRuleIds(String guaranteeRuleIds) {
                        this.guaranteeRuleIds = guaranteeRuleIds;
                    }

                    public int getMinDays() {
                        return minDays;
                    }

                    public void setMinDays(int minDays) {
                        this.minDays = minDays;
                    }

                    public String getInvoiceMode() {
                        return invoiceMode;
                    }

                    public void setInvoiceMode(String invoiceMode) {
                        this.invoiceMode = invoiceMode;
                    }

                    public String getHotelCode() {
                        return hotelCode;
                    }

                    public void setHotelCode(String hotelCode) {
                        this.hotelCode = hotelCode;
                    }

                    public String getBookingRuleIds() {
                        return bookingRuleIds;
                    }

                    public void setBookingRuleIds(String bookingRuleIds) {
                        this.bookingRuleIds = bookingRuleIds;
                    }

                    public int getCurrentAlloment() {
                        return currentAlloment;
                    }

                    public void setCurrentAlloment(int currentAlloment) {
                        this.currentAlloment = currentAlloment;
                    }

                    public String getEndTime() {
                        return endTime;
                    }

                    public void setEndTime(String endTime) {
                        this.endTime = endTime;
                    }

                    public String getCurrencyCode() {
                        return currencyCode;
                    }

                    public void setCurrencyCode(String currencyCode) {
                        this.currencyCode = currencyCode;
                    }

                    public boolean isStatus() {
                        return status;
                    }

                    public void setStatus(boolean status) {
                        this.status = status;
                    }

                    public List<NightlyRatesBean> getNightlyRates() {
                        return nightlyRates;
                    }

                    public void setNightlyRates(List<NightlyRatesBean> nightlyRates) {
                        this.nightlyRates = nightlyRates;
                    }

                    /**
                     * One night's entry inside a rate plan. It holds a date string, and ints for
                     * cost, added bed, member and breakfast count, plus a status flag.
                     */
                    public static class NightlyRatesBean {

                        private int addBed;
                        private int breakfastCount;
                        /**
                         * An int cost, so only whole amounts fit; summing these over a plan, as in
                         * 200 + 220 + 240 = 660, is up to callers and is not checked against
                         * totalRate.
                         */
                        private int cost;
                        /**
                         * Kept as text; nothing here parses it or checks that the nights in the
                         * list are in order or free of duplicates.
                         */
                        private String date;
                        private int member;
                        private boolean status;

                        public String getDate() {
                            return date;
                        }

                        public void setDate(String date) {
                            this.date = date;
                        }

                        public int getCost() {
                            return cost;
                        }

                        public void setCost(int cost) {
                            this.cost = cost;
                        }

                        public int getAddBed() {
                            return addBed;
                        }

                        public void setAddBed(int addBed) {
                            this.addBed = addBed;
                        }

                        public int getMember() {
                            return member;
                        }

                        public void setMember(int member) {
                            this.member = member;
                        }

                        public int getBreakfastCount() {
                            return breakfastCount;
                        }

                        public void setBreakfastCount(int breakfastCount) {
                            this.breakfastCount = breakfastCount;
                        }

                        public boolean isStatus() {
                            return status;
                        }

                        public void setStatus(boolean status) {
                            this.status = status;
                        }
                    }
                }
            }
            /**
             * Descriptive data for a hotel: address, city and district names and codes,
             * coordinates, contact phone, thumbnail, category, star rate and a nested review.
             */
            public static class DetailBean {

                private String address;
                private String districtName;
                private String city;
                private String businessZone;
                /**
                 * latitude and longitude are strings; Double.parseDouble turns them into numbers
                 * but throws NumberFormatException on non-numeric text and NullPointerException on
                 * null.
                 */
                private String latitude;
                private String hotelName;
                private String cityName;
                private String phone;
                /**
                 * Null until setReview is called, so getReview().getScore() must null-check the
                 * review first.
                 */
                private ReviewBean review;
                private String thumbNailUrl;
                private String district;
                private String businessZoneName;
                /**
                 * category and starRate are ints that default to 0 when never set.
                 */
                private int category;
                private int starRate;
                private String longitude;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getDistrictName() {
                    return districtName;
                }

                public void setDistrictName(String districtName) {
                    this.districtName = districtName;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getBusinessZone() {
                    return businessZone;
                }

                public void setBusinessZone(String businessZone) {
                    this.businessZone = businessZone;
                }

                public String getLatitude() {
                    return latitude;
                }

                public void setLatitude(String latitude) {
                    this.latitude = latitude;
                }

                public String getHotelName() {
                    return hotelName;
                }

                public void setHotelName(String hotelName) {
                    this.hotelName = hotelName;
                }

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public ReviewBean getReview() {
                    return review;
                }

                public void setReview(ReviewBean review) {
                    this.review = review;
                }

                public String getThumbNailUrl() {
                    return thumbNailUrl;
                }

                public void setThumbNailUrl(String thumbNailUrl) {
                    this.thumbNailUrl = thumbNailUrl;
                }

                public String getDistrict() {
                    return district;
                }

                public void setDistrict(String district) {
                    this.district = district;
                }

                public String getBusinessZoneName() {
                    return businessZoneName;
                }

                public void setBusinessZoneName(String businessZoneName) {
                    this.businessZoneName = businessZoneName;
                }

                public int getCategory() {
                    return category;
                }

                public void setCategory(int category) {
                    this.category = category;
                }

                public int getStarRate() {
                    return starRate;
                }

                public void setStarRate(int starRate) {
                    this.starRate = starRate;
                }

                public String getLongitude() {
                    return longitude;
                }

                public void setLongitude(String longitude) {
                    this.longitude = longitude;
                }

                /**
                 * Review summary where score, poor, count and good are all strings. Numeric use
                 * needs parsing: Integer.parseInt(getCount()) throws NumberFormatException if
                 * count is null or not an integer, and a score such as "4.6" needs
                 * Double.parseDouble.
                 */
                public static class ReviewBean {

                    private String score;
                    private String poor;
                    private String count;
                    private String good;

                    public String getScore() {
                        return score;
                    }

                    public void setScore(String score) {
                        this.score = score;
                    }

                    public String getPoor() {
                        return poor;
                    }

                    public void setPoor(String poor) {
                        this.poor = poor;
                    }

                    public String getCount() {
                        return count;
                    }

                    public void setCount(String count) {
                        this.count = count;
                    }

                    public String getGood() {
                        return good;
                    }

                    public void setGood(String good) {
                        this.good = good;
                    }
                }
            }
        }
    }
}
