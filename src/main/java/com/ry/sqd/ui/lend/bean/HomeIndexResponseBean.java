/*
 * Holds one nested tree of values. Instances are built by the implicit no-argument constructor and
 * filled through setters. Getters hand back each stored reference unchanged. The top level carries
 * strings, two int flags, an ItemBean, and lists of ProductBean and IndexImagesBean. ItemBean
 * holds lists of MyLoansBean and StepInfoBean plus RejectInfoBean and PlusLoanInfoBean, and each
 * MyLoansBean holds repayment, renewal, installment and raise sub-objects. No type here validates
 * or copies its input. The one getter that computes a value is ItemBean.getDrainage_url, which
 * reads the App singleton's base URL on every call.
 */
package com.ry.sqd.ui.lend.bean;

import com.ry.sqd.app.App;
import com.ry.sqd.ui.my.bean.CouponListBean;

import java.util.List;

/**
 * Reference fields start as null and primitive fields as 0 until a setter runs. A caller that
 * reads a list or nested bean must therefore handle null whenever the matching setter was never
 * called.
 */
public class HomeIndexResponseBean {

    /**
     * Kept as text, unlike the long amounts inside ItemBean and ProductBean. Arithmetic on it
     * needs parsing first, and an absent value reads as null rather than 0.
     */
    private String today_last_amount;
    private ItemBean item;
    private String amount_days_list_ver;
    /**
     * Primitive int, so an unset value and an explicit 0 both read back as 0 and cannot be told
     * apart. The same holds for creditInProcess and every other int or long field in this file.
     */
    private int hasBorrow;
    private BadDeptInfoBean badDebtInfo;
    private int creditInProcess;
    /**
     * Two separate references of the same type. Setting one never touches the other, and either
     * can be null on its own, so readers must check each.
     */
    private AmountDaysFreeBean amount_days_list_v1;
    private AmountDaysFreeBean amount_days_list_v2;
    /**
     * Holds plain strings with no structure imposed here. The getter returns this same list
     * object, so any change a caller makes to it is seen by every later reader of this bean.
     */
    private List<String> user_loan_log_list;
    /**
     * Same element type as PlusLoanInfoBean.productList, so a change to ProductBean's fields
     * changes the shape of both lists.
     */
    private List<ProductBean> productList;
    /**
     * Element order is whatever list the setter received. Nothing here sorts by
     * IndexImagesBean.sort, so a caller that wants that order must sort it.
     */
    private List<IndexImagesBean> index_images;

    public String getToday_last_amount() {
        return today_last_amount;
    }

    public void setToday_last_amount(String today_last_amount) {
        this.today_last_amount = today_last_amount;
    }

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public String getAmount_days_list_ver() {
        return amount_days_list_ver;
    }

    public void setAmount_days_list_ver(String amount_days_list_ver) {
        this.amount_days_list_ver = amount_days_list_ver;
    }

    public int getHasBorrow() {
        return hasBorrow;
    }

    public void setHasBorrow(int hasBorrow) {
        this.hasBorrow = hasBorrow;
    }

    public BadDeptInfoBean getBadDebtInfo() {
        return badDebtInfo;
    }

    public void setBadDebtInfo(BadDeptInfoBean badDebtInfo) {
        this.badDebtInfo = badDebtInfo;
    }

    public int getCreditInProcess() {
        return creditInProcess;
    }

    public void setCreditInProcess(int creditInProcess) {
        this.creditInProcess = creditInProcess;
    }

    public AmountDaysFreeBean getAmount_days_list_v1() {
        return amount_days_list_v1;
    }

    public void setAmount_days_list_v1(AmountDaysFreeBean amount_days_list_v1) {
        this.amount_days_list_v1 = amount_days_list_v1;
    }

    public AmountDaysFreeBean getAmount_days_list_v2() {
        return amount_days_list_v2;
    }

    public void setAmount_days_list_v2(AmountDaysFreeBean amount_days_list_v2) {
        this.amount_days_list_v2 = amount_days_list_v2;
    }

    public List<String> getUser_loan_log_list() {
        return user_loan_log_list;
    }

    public void setUser_loan_log_list(List<String> user_loan_log_list) {
        this.user_loan_log_list = user_loan_log_list;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductBean> productList) {
        this.productList = productList;
    }

    public List<IndexImagesBean> getIndex_images() {
        return index_images;
    }

    public void setIndex_images(List<IndexImagesBean> index_images) {
        this.index_images = index_images;
    }

    /**
     * Largest nested holder, reached through getItem. It groups user, card, loan, reject and
     * plus-loan values and owns the lists of MyLoansBean and StepInfoBean. Like the outer class it
     * has only the implicit no-argument constructor, and its getters and setters do no checking
     * apart from the base URL prefix in getDrainage_url.
     */
    public static class ItemBean {

        /**
         * Stored as a raw long with no conversion. The same is true of lowerExpireTime,
         * signExpiredAt, orderTime, expiredAt, repaymentTime, preDate and deadline in the nested
         * beans, so any unit or time zone handling belongs to the code that sets or reads them.
         */
        private long creditTime;
        private int info_status;

        /**
         * Unlike RaiseInfoBean.coupon, this holds the CouponBean from CouponListBean. Moving
         * values between the two needs a field-by-field copy.
         */
        private CouponListBean.CouponBean coupon;
        private int tag;
        /**
         * ItemBean mixes amount types. amount_available and max_credit are String, while
         * amount_max and the lower amounts are long. Comparing them means converting one side
         * first, for example parsing a max_credit of "3000" before checking it against an
         * amount_max of 3000.
         */
        private String amount_available;
        private int loan_supermarket_flag;
        private String realVerifyMsg;

        /**
         * Null until setMyLoans is called, and returned as the same list object. An empty list and
         * a null list are different states, and readers must check for both.
         */
        private List<MyLoansBean> myLoans;
        private String bankName;
        private String rate_hint;
        private String loan_info_hint;
        private String bankCard;
        private String cardId;
        private String card_verify_step;
        private String loan_days_hint;
        private int needRebind;
        /**
         * Stored as text, whereas verify_loan_nums and verify_loan_pass are int. Treating loan_num
         * as a count therefore needs parsing.
         */
        private String loan_num;
        private int next_loan_day;
        private String max_credit;
        /**
         * This int and the plusLoanInfo object are set independently. Nothing here keeps them
         * consistent, so a non-zero plusLoan can sit beside a null plusLoanInfo, and readers must
         * check the object before using it.
         */
        private int plusLoan;
        private int otp;
        private String reviewing_status;
        private int all_auth_Count;
        private int agreement_popup;
        private String refuse_message;
        /**
         * Held as int, while RejectInfoBean.orderId and MyLoansBean.id are String. Matching across
         * them needs a conversion, and an identifier above 2147483647 cannot be stored here.
         */
        private int lowerOrderId;
        /**
         * The fields from lowerExpireTime through lowerValidHours are separate values with no
         * shared validation. lowerNewAmount and lowerOriginalAmount are long and lowerFlag and
         * lowerValidHours are int, and nothing checks any relation between the two amounts or
         * between the flag and the others.
         */
        private long lowerExpireTime;
        private int lowerFlag;
        private long lowerNewAmount;
        private long lowerOriginalAmount;
        private int lowerValidHours;
        private String signPicUrl;
        private int verify_loan_nums;
        private int verify_loan_pass;

        /**
         * Null until set. ItemBean also has its own refuse_message and rejected fields, which are
         * kept apart from this object and never synchronised with it.
         */
        private RejectInfoBean rejectInfo;
        /**
         * Stored exactly as set. Only the getter adds the base URL, so the field and
         * getDrainage_url return different strings for the same object.
         */
        private String drainage_url;
        /**
         * Unlike drainage_url, its getter returns this value unchanged with no base URL added.
         */
        private String drainage_url_new;
        /**
         * Long, while the related amount_available and max_credit are String. No ordering between
         * them is enforced.
         */
        private long amount_max;
        private int realnameStatus;
        private String order_url;
        private String rejectedDeleteDay;
        private int rejectedDeleteFlag;
        private int rejectedDeleteUser;
        private int rejectedExtraInfo;
        private int rejectedExtraInfoProcess;
        private int gpsInfo;
        private int deviceInfo;
        /**
         * Uses the same StepInfoBean type as MyLoansBean.stepInfos, so a change to StepInfoBean
         * affects both lists.
         */
        private List<StepInfoBean> lowerOrderInfo;
        /**
         * Null until set. It is a separate object from the outer productList, even though it also
         * carries ProductBean entries.
         */
        private PlusLoanInfoBean plusLoanInfo;


        public int getAgreement_popup() {
            return agreement_popup;
        }

        public void setAgreement_popup(int agreement_popup) {
            this.agreement_popup = agreement_popup;
        }

        public String getRefuse_message() {
            return refuse_message;
        }

        public void setRefuse_message(String refuse_message) {
            this.refuse_message = refuse_message;
        }

        public PlusLoanInfoBean getPlusLoanInfo() {
            return plusLoanInfo;
        }

        public void setPlusLoanInfo(PlusLoanInfoBean plusLoanInfo) {
            this.plusLoanInfo = plusLoanInfo;
        }

        public long getCreditTime() {
            return creditTime;
        }

        public void setCreditTime(long creditTime) {
            this.creditTime = creditTime;
        }

        public int getInfo_status() {
            return info_status;
        }

        public void setInfo_status(int info_status) {
            this.info_status = info_status;
        }

        /**
         * Returns the stored reference as is. A null coupon stays null, and the caller must check
         * it before reading any of its members.
         */
        public CouponListBean.CouponBean getCoupon() {
            return coupon;
        }

        public void setCoupon(CouponListBean.CouponBean coupon) {
            this.coupon = coupon;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getAmount_available() {
            return amount_available;
        }

        public void setAmount_available(String amount_available) {
            this.amount_available = amount_available;
        }

        public int getLoan_supermarket_flag() {
            return loan_supermarket_flag;
        }

        public void setLoan_supermarket_flag(int loan_supermarket_flag) {
            this.loan_supermarket_flag = loan_supermarket_flag;
        }

        public String getRealVerifyMsg() {
            return realVerifyMsg;
        }

        public void setRealVerifyMsg(String realVerifyMsg) {
            this.realVerifyMsg = realVerifyMsg;
        }


        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getRate_hint() {
            return rate_hint;
        }

        public void setRate_hint(String rate_hint) {
            this.rate_hint = rate_hint;
        }

        public String getLoan_info_hint() {
            return loan_info_hint;
        }

        public void setLoan_info_hint(String loan_info_hint) {
            this.loan_info_hint = loan_info_hint;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getCard_verify_step() {
            return card_verify_step;
        }

        public void setCard_verify_step(String card_verify_step) {
            this.card_verify_step = card_verify_step;
        }

        public String getLoan_days_hint() {
            return loan_days_hint;
        }

        public void setLoan_days_hint(String loan_days_hint) {
            this.loan_days_hint = loan_days_hint;
        }

        public int getNeedRebind() {
            return needRebind;
        }

        public void setNeedRebind(int needRebind) {
            this.needRebind = needRebind;
        }

        public String getLoan_num() {
            return loan_num;
        }

        public void setLoan_num(String loan_num) {
            this.loan_num = loan_num;
        }

        public int getNext_loan_day() {
            return next_loan_day;
        }

        public void setNext_loan_day(int next_loan_day) {
            this.next_loan_day = next_loan_day;
        }

        public String getMax_credit() {
            return max_credit;
        }

        public void setMax_credit(String max_credit) {
            this.max_credit = max_credit;
        }

        public int getPlusLoan() {
            return plusLoan;
        }

        public void setPlusLoan(int plusLoan) {
            this.plusLoan = plusLoan;
        }

        public int getOtp() {
            return otp;
        }

        public void setOtp(int otp) {
            this.otp = otp;
        }

        public String getReviewing_status() {
            return reviewing_status;
        }

        public void setReviewing_status(String reviewing_status) {
            this.reviewing_status = reviewing_status;
        }

        public int getAll_auth_Count() {
            return all_auth_Count;
        }

        public void setAll_auth_Count(int all_auth_Count) {
            this.all_auth_Count = all_auth_Count;
        }

        public int getLowerOrderId() {
            return lowerOrderId;
        }

        public void setLowerOrderId(int lowerOrderId) {
            this.lowerOrderId = lowerOrderId;
        }

        /**
         * Returns the stored list itself rather than a copy. Adding or removing elements through
         * this reference changes what every later caller sees.
         */
        public List<MyLoansBean> getMyLoans() {
            return myLoans;
        }

        public void setMyLoans(List<MyLoansBean> myLoans) {
            this.myLoans = myLoans;
        }

        public long getLowerExpireTime() {
            return lowerExpireTime;
        }

        public void setLowerExpireTime(long lowerExpireTime) {
            this.lowerExpireTime = lowerExpireTime;
        }

        public int getLowerFlag() {
            return lowerFlag;
        }

        public void setLowerFlag(int lowerFlag) {
            this.lowerFlag = lowerFlag;
        }

        public long getLowerNewAmount() {
            return lowerNewAmount;
        }

        public void setLowerNewAmount(long lowerNewAmount) {
            this.lowerNewAmount = lowerNewAmount;
        }

        public long getLowerOriginalAmount() {
            return lowerOriginalAmount;
        }

        public void setLowerOriginalAmount(long lowerOriginalAmount) {
            this.lowerOriginalAmount = lowerOriginalAmount;
        }

        public int getLowerValidHours() {
            return lowerValidHours;
        }

        public void setLowerValidHours(int lowerValidHours) {
            this.lowerValidHours = lowerValidHours;
        }

        public String getSignPicUrl() {
            return signPicUrl;
        }

        public void setSignPicUrl(String signPicUrl) {
            this.signPicUrl = signPicUrl;
        }

        public int getVerify_loan_nums() {
            return verify_loan_nums;
        }

        public void setVerify_loan_nums(int verify_loan_nums) {
            this.verify_loan_nums = verify_loan_nums;
        }

        public int getVerify_loan_pass() {
            return verify_loan_pass;
        }

        public void setVerify_loan_pass(int verify_loan_pass) {
            this.verify_loan_pass = verify_loan_pass;
        }

        public RejectInfoBean getRejectInfo() {
            return rejectInfo;
        }

        public void setRejectInfo(RejectInfoBean rejectInfo) {
            this.rejectInfo = rejectInfo;
        }

        /**
         * A plain pass-through with no base URL prefix, unlike getDrainage_url. Its setter is
         * placed after the drainage accessors.
         */
        public String getOrder_url() {
            return order_url;
        }

        // The stored drainage path is relative to the app's base URL.
        public String getDrainage_url() {
            // The base URL is fetched on each call rather than cached, so a base URL change shows
            // up on the next read. With base "B/" and stored "x" the result is "B/x". If the field
            // is null, Java string concatenation produces the base followed by the four characters
            // null. The setter must receive only the relative part: feeding this getter's result
            // back into setDrainage_url stores "B/x", and the next read returns "B/B/x".
            return App.getInstance().getBaseUrl() + drainage_url;
        }

        /**
         * No trimming or separator handling happens here or in the getter. Whether a slash appears
         * once or twice in the joined string depends entirely on the stored text and the base
         * URL's form.
         */
        public void setDrainage_url(String drainage_url) {
            this.drainage_url = drainage_url;
        }


        public String getDrainage_url_new() {
            return drainage_url_new;
        }

        public void setDrainage_url_new(String drainage_url_new) {
            this.drainage_url_new = drainage_url_new;
        }

        /**
         * Stores the value unchanged, with no prefixing on either side.
         */
        public void setOrder_url(String order_url) {
            this.order_url = order_url;
        }

        public long getAmount_max() {
            return amount_max;
        }

        public void setAmount_max(long amount_max) {
            this.amount_max = amount_max;
        }

        public int getRealnameStatus() {
            return realnameStatus;
        }

        public void setRealnameStatus(int realnameStatus) {
            this.realnameStatus = realnameStatus;
        }

        /**
         * Text, while the other rejected values beside it are int flags. Each of them is set on
         * its own and none depends on another.
         */
        public String getRejectedDeleteDay() {
            return rejectedDeleteDay;
        }

        public void setRejectedDeleteDay(String rejectedDeleteDay) {
            this.rejectedDeleteDay = rejectedDeleteDay;
        }

        public int getRejectedDeleteFlag() {
            return rejectedDeleteFlag;
        }

        public void setRejectedDeleteFlag(int rejectedDeleteFlag) {
            this.rejectedDeleteFlag = rejectedDeleteFlag;
        }

        public int getRejectedDeleteUser() {
            return rejectedDeleteUser;
        }

        public void setRejectedDeleteUser(int rejectedDeleteUser) {
            this.rejectedDeleteUser = rejectedDeleteUser;
        }

        public int getRejectedExtraInfo() {
            return rejectedExtraInfo;
        }

        public void setRejectedExtraInfo(int rejectedExtraInfo) {
            this.rejectedExtraInfo = rejectedExtraInfo;
        }

        /**
         * Independent of rejectedExtraInfo. Both are ints defaulting to 0, and nothing here
         * requires one to be non-zero before the other.
         */
        public int getRejectedExtraInfoProcess() {
            return rejectedExtraInfoProcess;
        }

        public void setRejectedExtraInfoProcess(int rejectedExtraInfoProcess) {
            this.rejectedExtraInfoProcess = rejectedExtraInfoProcess;
        }

        /**
         * Plain int values, like deviceInfo below. Any integer is accepted, and an unset one reads
         * as 0.
         */
        public int getGpsInfo() {
            return gpsInfo;
        }

        public void setGpsInfo(int gpsInfo) {
            this.gpsInfo = gpsInfo;
        }

        public int getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(int deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public List<StepInfoBean> getLowerOrderInfo() {
            return lowerOrderInfo;
        }

        /**
         * Stores the list reference without copying. Later changes to the caller's list show
         * through this bean.
         */
        public void setLowerOrderInfo(List<StepInfoBean> lowerOrderInfo) {
            this.lowerOrderInfo = lowerOrderInfo;
        }

        /**
         * Three plain values set separately, with no link to ItemBean's refuse_message or rejected
         * fields.
         */
        public static class RejectInfoBean {
            /**
             * Any int is accepted. Nothing in this class maps values of this field to behaviour.
             */
            private int jumpType;
            private String orderId;
            private String rejectMsg;

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getRejectMsg() {
                return rejectMsg;
            }

            public void setRejectMsg(String rejectMsg) {
                this.rejectMsg = rejectMsg;
            }
        }

        /**
         * One element of ItemBean.myLoans. It owns one RepaymentInfoBean, one RaiseInfoBean and a
         * list of StepInfoBean, and each of these is null until its setter runs.
         */
        public static class MyLoansBean {
            private String signMessage;
            private String outTradeNo;
            /**
             * Separate from expiredAt further down. Both are raw longs, and nothing relates one to
             * the other.
             */
            private long signExpiredAt;

            private RepaymentInfoBean repaymentInfo;
            /**
             * Long and independent of loanMoney. Nothing here derives one from the other, so a
             * pair such as loanMoney 1000 with intoMoney 900 is stored exactly as set.
             */
            private long intoMoney;
            /**
             * Not checked against the size of repaymentInfo's installmentsInfo list or against
             * currentInstallment. For example, 3 here with a two-element list is accepted as is.
             */
            private int installments;
            private int signFlag;
            private String orderUrl;
            /**
             * This flag and raiseInfo are set independently. A non-zero raiseFlag does not ensure
             * raiseInfo is present.
             */
            private int raiseFlag;
            private int status;

            private RaiseInfoBean raiseInfo;
            private String protocolUrl;
            private long loanMoney;
            private long orderTime;
            private long expiredAt;
            /**
             * Held as text, unlike ItemBean.lowerOrderId, which is int.
             */
            private String id;
            /**
             * Same element type as ItemBean.lowerOrderInfo. The two lists are separate references
             * unless a caller sets the same list on both.
             */
            private List<StepInfoBean> stepInfos;


            public String getSignMessage() {
                return signMessage;
            }

            public void setSignMessage(String signMessage) {
                this.signMessage = signMessage;
            }

            public String getOutTradeNo() {
                return outTradeNo;
            }

            public void setOutTradeNo(String outTradeNo) {
                this.outTradeNo = outTradeNo;
            }

            public long getSignExpiredAt() {
                return signExpiredAt;
            }

            public void setSignExpiredAt(long signExpiredAt) {
                this.signExpiredAt = signExpiredAt;
            }

            public RepaymentInfoBean getRepaymentInfo() {
                return repaymentInfo;
            }

            public void setRepaymentInfo(RepaymentInfoBean repaymentInfo) {
                this.repaymentInfo = repaymentInfo;
            }

            public long getIntoMoney() {
                return intoMoney;
            }

            public void setIntoMoney(long intoMoney) {
                this.intoMoney = intoMoney;
            }

            public int getInstallments() {
                return installments;
            }

            public void setInstallments(int installments) {
                this.installments = installments;
            }

            public int getSignFlag() {
                return signFlag;
            }

            public void setSignFlag(int signFlag) {
                this.signFlag = signFlag;
            }

            public String getOrderUrl() {
                return orderUrl;
            }

            public void setOrderUrl(String orderUrl) {
                this.orderUrl = orderUrl;
            }

            public int getRaiseFlag() {
                return raiseFlag;
            }

            public void setRaiseFlag(int raiseFlag) {
                this.raiseFlag = raiseFlag;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public RaiseInfoBean getRaiseInfo() {
                return raiseInfo;
            }

            public void setRaiseInfo(RaiseInfoBean raiseInfo) {
                this.raiseInfo = raiseInfo;
            }

            public String getProtocolUrl() {
                return protocolUrl;
            }

            public void setProtocolUrl(String protocolUrl) {
                this.protocolUrl = protocolUrl;
            }

            public long getLoanMoney() {
                return loanMoney;
            }

            public void setLoanMoney(long loanMoney) {
                this.loanMoney = loanMoney;
            }

            public long getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(long orderTime) {
                this.orderTime = orderTime;
            }

            public long getExpiredAt() {
                return expiredAt;
            }

            public void setExpiredAt(long expiredAt) {
                this.expiredAt = expiredAt;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<StepInfoBean> getStepInfos() {
                return stepInfos;
            }

            public void setStepInfos(List<StepInfoBean> stepInfos) {
                this.stepInfos = stepInfos;
            }

            /**
             * Holds repayment figures for one MyLoansBean, together with a RenewalInfoBean and the
             * list of InstallmentInfoBean. Every member is independent, and no figure is computed
             * from another.
             */
            public static class RepaymentInfoBean {
                /**
                 * Amounts here use mixed types. lateFee and fee are int, toRepaymentAmount,
                 * lateFeeAll and toRepaymentAmountAll are String, and saveMoney is long. A sum
                 * such as fee 50 plus toRepaymentAmount "950" needs the string parsed before
                 * adding, and the int fields cannot hold values above 2147483647.
                 */
                private int lateFee;
                private int fee;
                private String toRepaymentAmount;
                /**
                 * Int with no declared range. Any value, including negatives, is stored unchanged.
                 */
                private int prerepaymentStage;
                private long repaymentTime;
                private int currentInstallment;
                /**
                 * Like isInRenewal and isRenewal, this flag is held as int rather than boolean.
                 * Any integer is accepted and an unset flag reads as 0, so readers decide which
                 * non-zero values count.
                 */
                private int isPrerepayment;
                private int isInRenewal;
                /**
                 * Text, while the neighbouring saveMoney is long. The two are set separately and
                 * never reconciled here.
                 */
                private String renewalSave;
                private long saveMoney;
                private String lateFeeAll;
                private String toRepaymentAmountAll;
                private int isRenewal;
                private long preDate;

                /**
                 * Null until set. Readers must check it before reaching into afterRenewal.
                 */
                private RenewalInfoBean renewalInfo;

                /**
                 * Kept in the order given. Nothing checks it against MyLoansBean.installments or
                 * against currentInstallment.
                 */
                private List<InstallmentInfoBean> installmentsInfo;

                public int getLateFee() {
                    return lateFee;
                }

                public void setLateFee(int lateFee) {
                    this.lateFee = lateFee;
                }

                public int getFee() {
                    return fee;
                }

                public void setFee(int fee) {
                    this.fee = fee;
                }

                public String getToRepaymentAmount() {
                    return toRepaymentAmount;
                }

                public void setToRepaymentAmount(String toRepaymentAmount) {
                    this.toRepaymentAmount = toRepaymentAmount;
                }

                public int getPrerepaymentStage() {
                    return prerepaymentStage;
                }

                public void setPrerepaymentStage(int prerepaymentStage) {
                    this.prerepaymentStage = prerepaymentStage;
                }

                public long getRepaymentTime() {
                    return repaymentTime;
                }

                public void setRepaymentTime(long repaymentTime) {
                    this.repaymentTime = repaymentTime;
                }

                public int getCurrentInstallment() {
                    return currentInstallment;
                }

                public void setCurrentInstallment(int currentInstallment) {
                    this.currentInstallment = currentInstallment;
                }

                public int getIsPrerepayment() {
                    return isPrerepayment;
                }

                public void setIsPrerepayment(int isPrerepayment) {
                    this.isPrerepayment = isPrerepayment;
                }

                public int getIsInRenewal() {
                    return isInRenewal;
                }

                public void setIsInRenewal(int isInRenewal) {
                    this.isInRenewal = isInRenewal;
                }

                public String getRenewalSave() {
                    return renewalSave;
                }

                public void setRenewalSave(String renewalSave) {
                    this.renewalSave = renewalSave;
                }

                public long getSaveMoney() {
                    return saveMoney;
                }

                public void setSaveMoney(long saveMoney) {
                    this.saveMoney = saveMoney;
                }

                public String getLateFeeAll() {
                    return lateFeeAll;
                }

                public void setLateFeeAll(String lateFeeAll) {
                    this.lateFeeAll = lateFeeAll;
                }

                public String getToRepaymentAmountAll() {
                    return toRepaymentAmountAll;
                }

                public void setToRepaymentAmountAll(String toRepaymentAmountAll) {
                    this.toRepaymentAmountAll = toRepaymentAmountAll;
                }

                public int getIsRenewal() {
                    return isRenewal;
                }

                public void setIsRenewal(int isRenewal) {
                    this.isRenewal = isRenewal;
                }

                public long getPreDate() {
                    return preDate;
                }

                public void setPreDate(long preDate) {
                    this.preDate = preDate;
                }

                public RenewalInfoBean getRenewalInfo() {
                    return renewalInfo;
                }

                public void setRenewalInfo(RenewalInfoBean renewalInfo) {
                    this.renewalInfo = renewalInfo;
                }

                public List<InstallmentInfoBean> getInstallmentsInfo() {
                    return installmentsInfo;
                }

                public void setInstallmentsInfo(List<InstallmentInfoBean> installmentsInfo) {
                    this.installmentsInfo = installmentsInfo;
                }

                /**
                 * Holds one set of renewal values and a list of AfterRenewalBean entries. The days
                 * and deadline fields are not derived from each other.
                 */
                public static class RenewalInfoBean {
                    private long deadline;
                    private String id;
                    private int days;
                    /**
                     * Int, so it cannot exceed 2147483647. This differs from the String amounts in
                     * the enclosing RepaymentInfoBean.
                     */
                    private int toPayAmount;

                    /**
                     * Null until set. When present it is returned as the same list object, not a
                     * copy.
                     */
                    private List<AfterRenewalBean> afterRenewal;

                    public long getDeadline() {
                        return deadline;
                    }

                    public void setDeadline(long deadline) {
                        this.deadline = deadline;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public int getDays() {
                        return days;
                    }

                    public void setDays(int days) {
                        this.days = days;
                    }

                    public int getToPayAmount() {
                        return toPayAmount;
                    }

                    public void setToPayAmount(int toPayAmount) {
                        this.toPayAmount = toPayAmount;
                    }

                    public List<AfterRenewalBean> getAfterRenewal() {
                        return afterRenewal;
                    }

                    public void setAfterRenewal(List<AfterRenewalBean> afterRenewal) {
                        this.afterRenewal = afterRenewal;
                    }

                    /**
                     * One entry of afterRenewal. Its repaymentAmount is int, while
                     * InstallmentInfoBean.repaymentAmount is String, so code showing both has to
                     * handle two types for the same-named field.
                     */
                    public static class AfterRenewalBean {
                        private long repaymentTime;
                        private int repaymentAmount;
                        /**
                         * Not checked against any list position. Entries may be stored out of
                         * order or with repeated values.
                         */
                        private int installment;

                        public long getRepaymentTime() {
                            return repaymentTime;
                        }

                        public void setRepaymentTime(long repaymentTime) {
                            this.repaymentTime = repaymentTime;
                        }

                        public int getRepaymentAmount() {
                            return repaymentAmount;
                        }

                        public void setRepaymentAmount(int repaymentAmount) {
                            this.repaymentAmount = repaymentAmount;
                        }

                        public int getInstallment() {
                            return installment;
                        }

                        public void setInstallment(int installment) {
                            this.installment = installment;
                        }
                    }
                }

                /**
                 * One entry of installmentsInfo. Unlike RepaymentInfoBean, its lateFee and
                 * toRepaymentAmount are String, so the same-named fields need conversion when
                 * compared across the two classes.
                 */
                public static class InstallmentInfoBean {
                    private String repaymentAmount;
                    /**
                     * Any int is accepted, and unset reads as 0. Nothing here links it to the
                     * enclosing bean's flags.
                     */
                    private int status;
                    private long repaymentTime;
                    private String lateFee;
                    private String toRepaymentAmount;
                    private int installment;

                    public String getRepaymentAmount() {
                        return repaymentAmount;
                    }

                    public void setRepaymentAmount(String repaymentAmount) {
                        this.repaymentAmount = repaymentAmount;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public long getRepaymentTime() {
                        return repaymentTime;
                    }

                    public void setRepaymentTime(long repaymentTime) {
                        this.repaymentTime = repaymentTime;
                    }

                    public String getLateFee() {
                        return lateFee;
                    }

                    public void setLateFee(String lateFee) {
                        this.lateFee = lateFee;
                    }

                    public String getToRepaymentAmount() {
                        return toRepaymentAmount;
                    }

                    public void setToRepaymentAmount(String toRepaymentAmount) {
                        this.toRepaymentAmount = toRepaymentAmount;
                    }

                    public int getInstallment() {
                        return installment;
                    }

                    public void setInstallment(int installment) {
                        this.installment = installment;
                    }
                }
            }

            /**
             * Holds values for one raise on a MyLoansBean, including its own coupon type. All
             * fields are set independently.
             */
            public static class RaiseInfoBean {

                /**
                 * Unqualified CouponBean resolves, by Java's rules for member types, to the
                 * RaiseInfoBean.CouponBean declared below. It does not refer to the
                 * CouponListBean.CouponBean that ItemBean.coupon uses.
                 */
                private CouponBean coupon;
                private int loanType;
                /**
                 * Long, while the coupon's borrowAmount and couponAmount are int. Comparing them
                 * widens the int side without loss.
                 */
                private long raiseAmount;
                private int period;
                private String usage;
                private String raiseComments;
                /**
                 * Independent of MyLoansBean.expiredAt and signExpiredAt. All three are raw longs
                 * set separately.
                 */
                private long expiredAt;

                public CouponBean getCoupon() {
                    return coupon;
                }

                public void setCoupon(CouponBean coupon) {
                    this.coupon = coupon;
                }

                public int getLoanType() {
                    return loanType;
                }

                public void setLoanType(int loanType) {
                    this.loanType = loanType;
                }

                public long getRaiseAmount() {
                    return raiseAmount;
                }

                public void setRaiseAmount(long raiseAmount) {
                    this.raiseAmount = raiseAmount;
                }

                public int getPeriod() {
                    return period;
                }

                public void setPeriod(int period) {
                    this.period = period;
                }

                public String getUsage() {
                    return usage;
                }

                public void setUsage(String usage) {
                    this.usage = usage;
                }

                public String getRaiseComments() {
                    return raiseComments;
                }

                public void setRaiseComments(String raiseComments) {
                    this.raiseComments = raiseComments;
                }

                public long getExpiredAt() {
                    return expiredAt;
                }

                public void setExpiredAt(long expiredAt) {
                    this.expiredAt = expiredAt;
                }

                /**
                 * Member class local to RaiseInfoBean. Its int amounts cap at 2147483647, and its
                 * status is unrelated to MyLoansBean.status.
                 */
                public static class CouponBean {
                    private int borrowAmount;
                    /**
                     * Text identifier, stored as given. Duplicates across coupons are not detected
                     * here.
                     */
                    private String couponUniqueId;
                    private int couponAmount;
                    private int couponType;
                    private int status;

                    public int getBorrowAmount() {
                        return borrowAmount;
                    }

                    public void setBorrowAmount(int borrowAmount) {
                        this.borrowAmount = borrowAmount;
                    }

                    public String getCouponUniqueId() {
                        return couponUniqueId;
                    }

                    public void setCouponUniqueId(String couponUniqueId) {
                        this.couponUniqueId = couponUniqueId;
                    }

                    public int getCouponAmount() {
                        return couponAmount;
                    }

                    public void setCouponAmount(int couponAmount) {
                        this.couponAmount = couponAmount;
                    }

                    public int getCouponType() {
                        return couponType;
                    }

                    public void setCouponType(int couponType) {
                        this.couponType = couponType;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }
                }
            }
        }

        /**
         * Holds a ProductBean list separate from the outer productList. The two lists are distinct
         * objects unless a caller passes the same list to both setters.
         */
        public static class PlusLoanInfoBean {
            private String plusId;
            private int loanType;
            /**
             * Long, while ItemBean.max_credit is String. Comparing the two needs a parse of the
             * string side.
             */
            private long maxCredit;
            private int period;
            private List<ProductBean> productList;
            private List<RateConfigBean> rateConfig;

            public String getPlusId() {
                return plusId;
            }

            public void setPlusId(String plusId) {
                this.plusId = plusId;
            }

            public int getLoanType() {
                return loanType;
            }

            public void setLoanType(int loanType) {
                this.loanType = loanType;
            }

            public long getMaxCredit() {
                return maxCredit;
            }

            public void setMaxCredit(long maxCredit) {
                this.maxCredit = maxCredit;
            }

            public int getPeriod() {
                return period;
            }

            public void setPeriod(int period) {
                this.period = period;
            }

            public List<ProductBean> getProductList() {
                return productList;
            }

            public void setProductList(List<ProductBean> productList) {
                this.productList = productList;
            }

            public List<RateConfigBean> getRateConfig() {
                return rateConfig;
            }

            public void setRateConfig(List<RateConfigBean> rateConfig) {
                this.rateConfig = rateConfig;
            }

        }
    }

    /**
     * Declared at the outer level so both ItemBean.lowerOrderInfo and MyLoansBean.stepInfos can
     * use it. A change to its fields affects both.
     */
    public static class StepInfoBean {
        private String body;
        /**
         * Separate from ItemBean.tag, which is another int with the same name. Neither is derived
         * from the other.
         */
        private int tag;
        private String title;

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Shared by the outer productList and PlusLoanInfoBean.productList. Any field added here
     * appears in both.
     */
    public static class ProductBean {

        private int loanDay;
        private String accrual;
        private String accountManage;
        /**
         * Stored per product. Nothing ensures that at most one product in a list has a non-zero
         * value, so a caller picking a default must handle zero or several matches.
         */
        private int isDefault;
        private String creditVet;
        /**
         * Held as int, while rate and dailyRate are String. Mixing them in arithmetic needs
         * parsing first.
         */
        private int tailRate;
        private String invest;
        private String vat;
        private int id;
        private int headRate;
        private int installments;
        /**
         * No relation among minAmount, maxAmount, availableAmount and pace is enforced. For
         * example, minAmount 3000 with maxAmount 500 is stored as given, so callers that rely on
         * an order or a non-zero pace must check it themselves.
         */
        private long minAmount;
        private long maxAmount;
        private String rate;
        private String dailyRate;
        private long availableAmount;
        private long pace;
        /**
         * Null when unset. It holds two strings, with type kept as text rather than a numeric
         * code.
         */
        private RecommendReason recommendReason;

        public int getLoanDay() {
            return loanDay;
        }

        public void setLoanDay(int loanDay) {
            this.loanDay = loanDay;
        }

        public String getAccrual() {
            return accrual;
        }

        public void setAccrual(String accrual) {
            this.accrual = accrual;
        }

        public String getAccountManage() {
            return accountManage;
        }

        public void setAccountManage(String accountManage) {
            this.accountManage = accountManage;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public String getCreditVet() {
            return creditVet;
        }

        public void setCreditVet(String creditVet) {
            this.creditVet = creditVet;
        }

        public int getTailRate() {
            return tailRate;
        }

        public void setTailRate(int tailRate) {
            this.tailRate = tailRate;
        }

        public String getInvest() {
            return invest;
        }

        public void setInvest(String invest) {
            this.invest = invest;
        }

        public String getVat() {
            return vat;
        }

        public void setVat(String vat) {
            this.vat = vat;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getHeadRate() {
            return headRate;
        }

        public void setHeadRate(int headRate) {
            this.headRate = headRate;
        }

        public int getInstallments() {
            return installments;
        }

        public void setInstallments(int installments) {
            this.installments = installments;
        }

        public long getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(long minAmount) {
            this.minAmount = minAmount;
        }

        public long getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(long maxAmount) {
            this.maxAmount = maxAmount;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getDailyRate() {
            return dailyRate;
        }

        public void setDailyRate(String dailyRate) {
            this.dailyRate = dailyRate;
        }

        public long getAvailableAmount() {
            return availableAmount;
        }

        public void setAvailableAmount(long availableAmount) {
            this.availableAmount = availableAmount;
        }

        public long getPace() {
            return pace;
        }

        public void setPace(long pace) {
            this.pace = pace;
        }

        public RecommendReason getRecommendReason() {
            return recommendReason;
        }

        public void setRecommendReason(RecommendReason recommendReason) {
            this.recommendReason = recommendReason;
        }

        /**
         * Plain pair of strings with no validation. An absent value reads back as null.
         */
        public static class RecommendReason {
            private String type;
            private String tips;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }
        }
    }

    public static class IndexImagesBean {

        private String title;
        /**
         * Stored but not applied anywhere in this class. The list holding these beans keeps
         * whatever order it was given.
         */
        private int sort;
        private String url;
        private String reurl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * The accessor uses reUrl while the field is reurl. A tool that derives names from getters
         * sees reUrl, and one that reads fields sees reurl.
         */
        public String getReUrl() {
            return reurl;
        }

        public void setReUrl(String reurl) {
            this.reurl = reurl;
        }
    }
}
