/**
 * The shop's Thrift API as the app uses it: binary protocol over HTTP, one service per path
 * (see APIWrapperReact.ServiceType). The session token is always the first string argument.
 * Generated with -gen java:android,generated_annotations=suppress: structs are Parcelable and
 * Serializable, fields are public and setters chain.
 * Every method may raise the three exceptions; their errorMessageKey is a numeric code as a
 * string (see ErrorsHelper), e.g. "203" for an expired session.
 */
namespace java ua.fenrolix.app.fenrolix2.thrift.protocol

// ---------------------------------------------------------------- enums

enum TDeviceType {
    ANDROID
}

enum TAuthProvider {
    EMAIL
}

enum TUserStatus {
    PHONE_CONFIRMATION_REQUIRE,
    EMAIL_CONFIRMATION_REQUIRE
}

/** PHONE must stay 0: RegistrationOTPActivity sends findByValue(0) when no type was passed. */
enum TConfirmationType {
    PHONE = 0,
    EMAL = 1
}

enum TOrderStatus {
    NEW,
    IN_PROGRESS,
    COMMUNICATION,
    UNPAID,
    PAID,
    COMPLETE,
    SUCCESS,
    FAIL,
    CANCEL_USER,
    CANCEL_ADMIN,
    CANCEL_CONTACT,
    CANCEL_NOPAY,
    CANCEL_TEST,
    CANCEL_ERROR_DATA,
    COMPILATION,
    RETURNED_TO_REWORK
}

enum TMessageState {
    RECEIVE,
    VIEW
}

/** Values are RecyclerView view types in BarScannerFAQListAdapter, so never 111 or 112. */
enum TDataType {
    IMAGE_URL = 1,
    TEXT_HTML = 2
}

enum UserFilterFieldType {
    STRING
}

enum UserFilterCondition {
    CONTAIN
}

// ---------------------------------------------------------------- exceptions

exception AccessDenyException {
    1: string errorMessageKey,
    2: string errorDescription
}

exception PreconditionException {
    1: string errorMessageKey,
    2: string errorDescription
}

exception ServerException {
    1: string errorMessageKey,
    2: string errorDescription
}

// ---------------------------------------------------------------- structs

/** expireDate is in milliseconds since the epoch. */
struct AuthSession {
    1: string token,
    2: i64 expireDate
}

struct TUser {
    1: string name,
    2: string surname,
    3: string patronymic,
    4: string dateOfBirth,
    5: string contactEmail,
    6: string contactPhone,
    7: string cardNumber,
    /** File name under /file-share/users/<cardNumber>/. */
    8: string avatar,
    9: i64 balance,
    10: bool isGetMail,
    11: bool isGetPush
}

struct TUserTracking {
}

struct GeoData {
    1: string latitude,
    2: string longitude
}

struct TCityShowcaseInfo {
    1: string title
}

struct TCityShowcase {
    1: i32 id,
    2: TCityShowcaseInfo info,
    3: GeoData geoData
}

struct TUserAddress {
    1: i32 id,
    2: string recordTitle,
    3: string street,
    4: string house,
    5: string flat
}

struct TUserReceiver {
    1: i32 id,
    2: string recordTitle,
    3: string name,
    4: string surname,
    /** 12 digits, e.g. 380501234567. */
    5: string phone
}

struct TDevice {
    1: TDeviceType type,
    2: string model,
    3: string uuid,
    4: string token
}

struct TPicture {
    1: binary img
}

struct UserFilterItem {
    1: string fieldName,
    2: UserFilterFieldType fieldType,
    3: UserFilterCondition condition,
    4: string value
}

/** Paging: count items from position. */
struct UserFilter {
    1: i32 count,
    2: i32 position,
    3: list<UserFilterItem> items
}

struct TCatalogInfo {
    1: string title
}

struct TCatalog {
    1: i32 id,
    2: i32 parentID,
    3: TCatalogInfo info
}

struct TProductInfo {
    1: string name,
    2: string unit,
    /** HTML. */
    3: string description
}

struct TProductDetail {
    1: string label,
    2: double price,
    3: i32 cityShowcaseId
}

/** image is a full URL: the lists load it as it is. */
struct TProduct {
    1: i32 id,
    2: TProductInfo info,
    3: TProductDetail detail,
    4: double increment,
    5: string portion,
    6: string image
}

/** count is the number of increments of the product. */
struct TBasketItem {
    1: i32 id,
    2: TProduct product,
    3: i32 count,
    4: i32 cityShowcaseId
}

struct TFilterInfo {
    1: string name
}

struct TFilter {
    1: i32 id,
    2: i32 catalogId,
    3: i32 filterGroupId,
    4: TFilterInfo info
}

struct TFilterGroup {
    1: i32 id,
    2: TFilterInfo info
}

/** id 2 is paid online (PaymentService). */
struct TPaymentType {
    1: i32 id,
    2: string title
}

struct TDeliveryType {
    1: i32 id,
    2: string title,
    3: i32 commission,
    4: list<TPaymentType> paymentType
}

struct TOrderProduct {
    1: TProduct product,
    2: i32 quantity,
    3: bool avaliability
}

/** orderDate in milliseconds; deliveryTime in seconds since the epoch, unset until one is chosen. */
struct TOrderDetail {
    1: i32 id,
    2: i32 orderNumber,
    3: TOrderStatus status,
    4: i64 orderDate,
    5: optional i64 deliveryTime,
    6: TUserReceiver receiver,
    7: TUserAddress deliveryAddress,
    8: TDeliveryType deliveryType,
    9: TPaymentType paymentType,
    10: string description,
    11: double totalAmount,
    12: list<TOrderProduct> orderProducts
}

struct TStockInfo {
    1: string title,
    2: string shortDescription,
    3: string longDescription
}

/** Dates in milliseconds; images are http URLs or file names under /file-share/stock/. */
struct TStock {
    1: i32 id,
    2: TStockInfo stockInfo,
    3: i64 dateFrom,
    4: i64 dateTo,
    5: string image,
    6: string imageDetailed,
    7: list<TProduct> products
}

/** dateTime in milliseconds; rating 0 means not rated yet; color is #RRGGBB. */
struct TBalanceHistory {
    1: i32 id,
    2: i64 dateTime,
    3: i32 rating,
    4: string brand,
    5: string color,
    6: string address,
    7: double totalAmount,
    8: i64 accrued,
    9: i64 withdrawed,
    10: i64 balance
}

struct TAdditionalInfo {
    1: string title,
    /** HTML text or an image URL, by dataType. */
    2: string data,
    3: TDataType dataType
}

// ---------------------------------------------------------------- services

/** Path auth-bin. */
service AuthService {
    AuthSession getAnonymousSession(1: string deviceId, 2: string locale)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    /** options: the app always sends null. */
    AuthSession authenticate(1: string login, 2: string password, 3: string options, 4: string locale)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    AuthSession authenticateByProvider(1: string token, 2: TAuthProvider provider, 3: string locale)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    TUserStatus startRegisterNewUser(1: TUser user, 2: string password)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    AuthSession registerNewUser(1: TUser user, 2: string password, 3: string locale)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    /** Sends a one-time code to the login's phone or e-mail. */
    bool requestOTPData(1: string login, 2: TConfirmationType type)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    AuthSession confirmUserData(1: string login, 2: string otp, 3: TConfirmationType type, 4: string locale)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    AuthSession refreshAuthSession(1: string token, 2: string locale)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    AuthSession setNewUserPassword(1: string token, 2: string password, 3: string locale)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se)
}

/** Path user-profile-bin. */
service UserProfileService {
    TUser getProfile(1: string token)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    TUser setProfile(1: string token, 2: TUser user)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    list<TCityShowcase> getCityShowcaseList(1: string token, 2: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    list<TUserReceiver> getUserReceiverList(1: string token, 2: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    TUserReceiver addOrUpdateUserReceiver(1: string token, 2: TUserReceiver receiver)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    bool deleteUserReceiver(1: string token, 2: i32 receiverId)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    list<TUserAddress> getUserAddressList(1: string token, 2: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    TUserAddress addOrUpdateUserAddress(1: string token, 2: TUserAddress address)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    bool deleteUserAddress(1: string token, 2: i32 addressId)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    TDevice addUserDevice(1: string token, 2: TDevice device)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se)
}

/** Path user-media-bin. */
service UserMediaService {
    bool setUserAvatar(1: string token, 2: TPicture picture)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se)
}

/** Path user-action-bin. */
service UserActionService {
    list<TBasketItem> getUserBasketItemsList(1: string token, 2: i32 cityShowcaseId, 3: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    TBasketItem addOrUpdateUserBasketItem(1: string token, 2: TBasketItem item)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    /** Returns the basket that remains, paged by filter. */
    list<TBasketItem> deleteUserBasketItem(1: string token, 2: i32 itemId, 3: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    /** Builds an order from the basket; the app sends 0 for both ids (none chosen yet). */
    TOrderDetail makePreOrder(1: string token, 2: i32 cityShowcaseId, 3: i32 deliveryTypeId)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    TOrderDetail makeOrder(1: string token, 2: TOrderDetail order)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    bool moveOrderedGoodsToBasket(1: string token, 2: i32 cityShowcaseId, 3: i32 orderId)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    list<TDeliveryType> getDeliveryTypes(1: string token, 2: i32 cityShowcaseId, 3: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    list<TBalanceHistory> getBalanceHistory(1: string token, 2: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    TBalanceHistory getBalanceHistoryById(1: string token, 2: i32 id)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    bool rateOperation(1: string token, 2: i32 operationId, 3: i32 rate)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    bool setPushMessageState(1: string token, 2: i32 messageId, 3: TMessageState state)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    list<TOrderDetail> getOrderList(1: string token, 2: i32 cityShowcaseId, 3: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    TOrderDetail getOrderById(1: string token, 2: i32 orderId)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se)
}

/** Path shop-bin. */
service ShopService {
    list<TCatalog> getSubCatalogListByCatalogAndCityShowcaseId(1: string token, 2: i32 catalogId, 3: i32 cityShowcaseId, 4: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    list<TProduct> getProductListByCatalogId(1: string token, 2: i32 catalogId, 3: i32 cityShowcaseId, 4: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    list<TProduct> getProductListByFiltersList(1: string token, 2: list<TFilter> filters, 3: i32 catalogId, 4: i32 cityShowcaseId, 5: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    list<TProduct> getProductListByCityShowcaseIdAndName(1: string token, 2: i32 cityShowcaseId, 3: string name, 4: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    TProduct getProductById(1: string token, 2: i32 productId, 3: i32 cityShowcaseId)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    list<TFilterGroup> getFilterGroupListByCatalogId(1: string token, 2: i32 catalogId, 3: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    list<TFilter> getFiltersByFilterGroupAndCatalog(1: string token, 2: i32 filterGroupId, 3: i32 catalogId, 4: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    TProduct getProductByBarCode(1: string token, 2: i32 cityShowcaseId, 3: string barCode, 4: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    list<TStock> getStockList(1: string token, 2: i32 cityShowcaseId, 3: UserFilter filter)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se),
    TStock getStockById(1: string token, 2: i32 cityShowcaseId, 3: i32 stockId)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se)
}

/** Path payment-bin. */
service PaymentService {
    /** The URL of the payment page for an order. */
    string getPaymentUrl(1: string token, 2: i32 cityShowcaseId, 3: i32 orderId, 4: TDeviceType deviceType)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se)
}

/** Path server-info-bin; no session. */
service ServerInfoService {
    /** fromDate in milliseconds. */
    list<TAdditionalInfo> getAdditionalInfo(1: i64 fromDate, 2: string locale)
        throws (1: AccessDenyException ade, 2: PreconditionException pe, 3: ServerException se)
}
