/*
 * Builds the JSON request body for a GraphQL mutation that creates a profile and reads back the
 * resulting account and session state. A caller passes a CreateProfileInput to the companion's
 * init, which wraps it in CreateProfileMutationRequestVariables and pairs it with the fixed
 * mutation text held in QUERY. The result satisfies GraphQlRequest through its query and variables
 * properties, and Moshi serializes it with an adapter it generates for this class. No state is
 * shared or changed between calls: each init call returns a new immutable data-class instance.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter for this class when it is built, so no reflection is needed at run
 * time. There are no renaming annotations, so the JSON keys are the property names: an instance
 * serializes as {"query": "<mutation text>", "variables": {...}}. The shape of the inner variables
 * object depends on the adapter for CreateProfileMutationRequestVariables. As a data class, equals
 * and hashCode cover both properties. Every instance made through init carries the same QUERY
 * text, so equality of such instances depends only on their variables.
 */
@JsonClass(generateAdapter = true)
data class CreateProfileMutationRequest(
    override val query: String,
    override val variables: CreateProfileMutationRequestVariables
) : GraphQlRequest<CreateProfileMutationRequestVariables> {
    /**
     * The companion holds the one mutation text and the factory that uses it. The primary
     * constructor stays public, though, so code that calls it directly can pair any query string
     * with the variables. Code that goes through init always sends QUERY.
     */
    companion object {
        /**
         * QUERY declares one non-null variable, $createProfile of type CreateProfileInput!, and
         * passes it to the createProfile field. The server binds that variable by name, so the
         * serialized variables object must carry a createProfile key. If that key is missing or
         * null, the request is rejected before the mutation runs. The backslash before each dollar
         * sign stops Kotlin from treating $createProfile as a string template. Without it, the
         * code would fail to compile or would splice in a local value. Every operand is a literal,
         * so the concatenation folds into a single compile-time constant.
         */
        private const val QUERY =
            "\n" +
            "     mutation (\$createProfile: CreateProfileInput!) {\n" +
            "       createProfile(createProfile: \$createProfile) {\n" +
            "         account {\n" +
            "           activeProfile {\n" +
            "             attributes {\n" +
            "               avatar {\n" +
            "                 id\n" +
            "                 userSelected\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               isDefault\n" +
            "               kidsModeEnabled\n" +
            "               languagePreferences {\n" +
            "                 appLanguage\n" +
            "                 playbackLanguage\n" +
            "                 preferAudioDescription\n" +
            "                 preferSDH\n" +
            "                 subtitleAppearance {\n" +
            "                   backgroundColor\n" +
            "                   backgroundOpacity\n" +
            "                   description\n" +
            "                   font\n" +
            "                   size\n" +
            "                   textColor\n" +
            "                   \n" +
            "                 }\n" +
            "                 \n" +
            "                 subtitleLanguage\n" +
            "                 subtitlesEnabled\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               playbackSettings {\n" +
            "                 autoplay\n" +
            "                 backgroundVideo\n" +
            "                 prefer133\n" +
            "                 previewAudioOnHome\n" +
            "                 previewVideoOnHome\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               groupWatch {\n" +
            "                 enabled\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               parentalControls {\n" +
            "                 kidProofExitEnabled\n" +
            "                 isPinProtected\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             avatar {\n" +
            "               encodedId\n" +
            "               groupingId\n" +
            "               id\n" +
            "               images {\n" +
            "                 aspectRatio\n" +
            "                 locales\n" +
            "                 masterHeight\n" +
            "                 masterId\n" +
            "                 masterWidth\n" +
            "                 purpose\n" +
            "                 sourceEntity\n" +
            "                 type\n" +
            "                 url\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               partnerCharacterId\n" +
            "               partnerContextId\n" +
            "               texts {\n" +
            "                 content\n" +
            "                 field\n" +
            "                 language\n" +
            "                 sourceEntity\n" +
            "                 targetEntity\n" +
            "                 type\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               type\n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             maturityRating {\n" +
            "               ratingSystem\n" +
            "               ratingSystemValues\n" +
            "               contentMaturityRating\n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             id\n" +
            "             name\n" +
            "             \n" +
            "           }\n" +
            "           \n" +
            "           attributes {\n" +
            "             blocks {\n" +
            "               expiry\n" +
            "               reason\n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             consentPreferences {\n" +
            "               dataElements {\n" +
            "                 name\n" +
            "                 value\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               id\n" +
            "               identifier\n" +
            "               purposes {\n" +
            "                 consentDate\n" +
            "                 firstTransactionDate\n" +
            "                 id\n" +
            "                 lastTransactionCollectionPointId\n" +
            "                 lastTransactionCollectionPointVersion\n" +
            "                 lastTransactionDate\n" +
            "                 name\n" +
            "                 status\n" +
            "                 totalTransactionCount\n" +
            "                 version\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             dssIdentityCreatedAt\n" +
            "             email\n" +
            "             emailVerified\n" +
            "             lastSecurityFlaggedAt\n" +
            "             locations {\n" +
            "               manual {\n" +
            "                 country\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               purchase {\n" +
            "                 country\n" +
            "                 source\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               registration {\n" +
            "                 geoIp {\n" +
            "                   country\n" +
            "                   \n" +
            "                 }\n" +
            "                 \n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             securityFlagged\n" +
            "             tags\n" +
            "             userVerified\n" +
            "             \n" +
            "           }\n" +
            "           \n" +
            "           id\n" +
            "           identities {\n" +
            "             identityId\n" +
            "             providerId\n" +
            "             \n" +
            "           }\n" +
            "           \n" +
            "           profiles {\n" +
            "             attributes {\n" +
            "               avatar {\n" +
            "                 id\n" +
            "                 userSelected\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               isDefault\n" +
            "               kidsModeEnabled\n" +
            "               languagePreferences {\n" +
            "                 appLanguage\n" +
            "                 playbackLanguage\n" +
            "                 preferAudioDescription\n" +
            "                 preferSDH\n" +
            "                 subtitleAppearance {\n" +
            "                   backgroundColor\n" +
            "                   backgroundOpacity\n" +
            "                   description\n" +
            "                   font\n" +
            "                   size\n" +
            "                   textColor\n" +
            "                   \n" +
            "                 }\n" +
            "                 \n" +
            "                 subtitleLanguage\n" +
            "                 subtitlesEnabled\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               playbackSettings {\n" +
            "                 autoplay\n" +
            "                 backgroundVideo\n" +
            "                 prefer133\n" +
            "                 previewAudioOnHome\n" +
            "                 previewVideoOnHome\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               groupWatch {\n" +
            "                 enabled\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               parentalControls {\n" +
            "                 kidProofExitEnabled\n" +
            "                 isPinProtected\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             avatar {\n" +
            "               encodedId\n" +
            "               groupingId\n" +
            "               id\n" +
            "               images {\n" +
            "                 aspectRatio\n" +
            "                 locales\n" +
            "                 masterHeight\n" +
            "                 masterId\n" +
            "                 masterWidth\n" +
            "                 purpose\n" +
            "                 sourceEntity\n" +
            "                 type\n" +
            "                 url\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               partnerCharacterId\n" +
            "               partnerContextId\n" +
            "               texts {\n" +
            "                 content\n" +
            "                 field\n" +
            "                 language\n" +
            "                 sourceEntity\n" +
            "                 targetEntity\n" +
            "                 type\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               type\n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             maturityRating {\n" +
            "               ratingSystem\n" +
            "               ratingSystemValues\n" +
            "               contentMaturityRating\n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             id\n" +
            "             name\n" +
            "             \n" +
            "           }\n" +
            "           \n" +
            "           subscriptions {\n" +
            "             bundle\n" +
            "             expirationDate\n" +
            "             expiryType\n" +
            "             externalIdentity\n" +
            "             freeTrial {\n" +
            "               endDate\n" +
            "               status\n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             id\n" +
            "             isActive\n" +
            "             lastSyncDate\n" +
            "             nextRenewalDate\n" +
            "             offer {\n" +
            "               campaignCode\n" +
            "               sessionId\n" +
            "               voucherCode\n" +
            "               zipCode\n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             products {\n" +
            "               categoryCodes\n" +
            "               error {\n" +
            "                 code\n" +
            "                 description\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               id\n" +
            "               name\n" +
            "               orderDetails {\n" +
            "                 billingFrequency\n" +
            "                 guid\n" +
            "                 hasScheduledInvoice\n" +
            "                 latestTransactedInvoice {\n" +
            "                   actualExecutionDate\n" +
            "                   currency\n" +
            "                   discountAmount\n" +
            "                   expectedExecutionDate\n" +
            "                   invoiceStatus\n" +
            "                   invoiceStatusMessage\n" +
            "                   originalExpectedExecutionDate\n" +
            "                   paymentMethod {\n" +
            "                     __typename\n" +
            "                     ... on PaymentCard {\n" +
            "                       alternateName\n" +
            "                       billingAddress {\n" +
            "                         city\n" +
            "                         country\n" +
            "                         postalCode\n" +
            "                         state\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       brand\n" +
            "                       cardType\n" +
            "                       country\n" +
            "                       expiryMonth\n" +
            "                       expiryYear\n" +
            "                       firstSix\n" +
            "                       isCorporate\n" +
            "                       isDefault\n" +
            "                       isShared\n" +
            "                       issuer\n" +
            "                       lastFour\n" +
            "                       metadata {\n" +
            "                         isTest\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       ownerFullName\n" +
            "                       partner\n" +
            "                       paymentMethodId\n" +
            "                       schemeTransactionIdentifier\n" +
            "                       type\n" +
            "                       usage\n" +
            "                       walletId\n" +
            "                       \n" +
            "                     }  __typename\n" +
            "                     ... on PayPalExpress {\n" +
            "                       billingAddress {\n" +
            "                         city\n" +
            "                         country\n" +
            "                         postalCode\n" +
            "                         state\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       isDefault\n" +
            "                       isShared\n" +
            "                       metadata {\n" +
            "                         isTest\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       partner\n" +
            "                       payerInfo {\n" +
            "                         payer\n" +
            "                         payerCountry\n" +
            "                         payerId\n" +
            "                         payerName {\n" +
            "                           firstName\n" +
            "                           lastName\n" +
            "                           middleName\n" +
            "                           suffix\n" +
            "                           \n" +
            "                         }\n" +
            "                         \n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       paymentMethodId\n" +
            "                       type\n" +
            "                       usage\n" +
            "                       walletId\n" +
            "                       \n" +
            "                     }  __typename\n" +
            "                     ... on IDealPayment {\n" +
            "                       bankName\n" +
            "                       billingAddress {\n" +
            "                         country\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       isDefault\n" +
            "                       isShared\n" +
            "                       metadata {\n" +
            "                         isTest\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       orderCode\n" +
            "                       partner\n" +
            "                       paymentMethodId\n" +
            "                       shopperBankCode\n" +
            "                       type\n" +
            "                       usage\n" +
            "                       walletId\n" +
            "                       \n" +
            "                     }  __typename\n" +
            "                     ... on DisneyRewards {\n" +
            "                       country\n" +
            "                       issuer\n" +
            "                       maskedCard\n" +
            "                       metadata {\n" +
            "                         isTest\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       partner\n" +
            "                       paymentMethodId\n" +
            "                       type\n" +
            "                       walletId\n" +
            "                       \n" +
            "                     }  __typename\n" +
            "                     ... on KlarnaPayment {\n" +
            "                       billingAddress {\n" +
            "                         country\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       customerToken\n" +
            "                       fingerprint\n" +
            "                       isDefault\n" +
            "                       isShared\n" +
            "                       orderCode\n" +
            "                       partner\n" +
            "                       paymentCountry\n" +
            "                       paymentMethodId\n" +
            "                       type\n" +
            "                       usage\n" +
            "                       walletId\n" +
            "                       \n" +
            "                     }\n" +
            "                   }\n" +
            "                   subTotalAmount\n" +
            "                   taxAmount\n" +
            "                   totalAmount\n" +
            "                   unitPrice\n" +
            "                   \n" +
            "                 }\n" +
            "                 \n" +
            "                 productId\n" +
            "                 scheduledInvoice {\n" +
            "                   actualExecutionDate\n" +
            "                   currency\n" +
            "                   discountAmount\n" +
            "                   expectedExecutionDate\n" +
            "                   invoiceStatus\n" +
            "                   invoiceStatusMessage\n" +
            "                   originalExpectedExecutionDate\n" +
            "                   paymentMethod {\n" +
            "                     __typename\n" +
            "                     ... on PaymentCard {\n" +
            "                       alternateName\n" +
            "                       billingAddress {\n" +
            "                         city\n" +
            "                         country\n" +
            "                         postalCode\n" +
            "                         state\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       brand\n" +
            "                       cardType\n" +
            "                       country\n" +
            "                       expiryMonth\n" +
            "                       expiryYear\n" +
            "                       firstSix\n" +
            "                       isCorporate\n" +
            "                       isDefault\n" +
            "                       isShared\n" +
            "                       issuer\n" +
            "                       lastFour\n" +
            "                       metadata {\n" +
            "                         isTest\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       ownerFullName\n" +
            "                       partner\n" +
            "                       paymentMethodId\n" +
            "                       schemeTransactionIdentifier\n" +
            "                       type\n" +
            "                       usage\n" +
            "                       walletId\n" +
            "                       \n" +
            "                     }  __typename\n" +
            "                     ... on PayPalExpress {\n" +
            "                       billingAddress {\n" +
            "                         city\n" +
            "                         country\n" +
            "                         postalCode\n" +
            "                         state\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       isDefault\n" +
            "                       isShared\n" +
            "                       metadata {\n" +
            "                         isTest\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       partner\n" +
            "                       payerInfo {\n" +
            "                         payer\n" +
            "                         payerCountry\n" +
            "                         payerId\n" +
            "                         payerName {\n" +
            "                           firstName\n" +
            "                           lastName\n" +
            "                           middleName\n" +
            "                           suffix\n" +
            "                           \n" +
            "                         }\n" +
            "                         \n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       paymentMethodId\n" +
            "                       type\n" +
            "                       usage\n" +
            "                       walletId\n" +
            "                       \n" +
            "                     }  __typename\n" +
            "                     ... on IDealPayment {\n" +
            "                       bankName\n" +
            "                       billingAddress {\n" +
            "                         country\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       isDefault\n" +
            "                       isShared\n" +
            "                       metadata {\n" +
            "                         isTest\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       orderCode\n" +
            "                       partner\n" +
            "                       paymentMethodId\n" +
            "                       shopperBankCode\n" +
            "                       type\n" +
            "                       usage\n" +
            "                       walletId\n" +
            "                       \n" +
            "                     }  __typename\n" +
            "                     ... on DisneyRewards {\n" +
            "                       country\n" +
            "                       issuer\n" +
            "                       maskedCard\n" +
            "                       metadata {\n" +
            "                         isTest\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       partner\n" +
            "                       paymentMethodId\n" +
            "                       type\n" +
            "                       walletId\n" +
            "                       \n" +
            "                     }  __typename\n" +
            "                     ... on KlarnaPayment {\n" +
            "                       billingAddress {\n" +
            "                         country\n" +
            "                         \n" +
            "                       }\n" +
            "                       \n" +
            "                       customerToken\n" +
            "                       fingerprint\n" +
            "                       isDefault\n" +
            "                       isShared\n" +
            "                       orderCode\n" +
            "                       partner\n" +
            "                       paymentCountry\n" +
            "                       paymentMethodId\n" +
            "                       type\n" +
            "                       usage\n" +
            "                       walletId\n" +
            "                       \n" +
            "                     }\n" +
            "                   }\n" +
            "                   subTotalAmount\n" +
            "                   taxAmount\n" +
            "                   totalAmount\n" +
            "                   unitPrice\n" +
            "                   \n" +
            "                 }\n" +
            "                 \n" +
            "                 seasonalRenew\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               partner\n" +
            "               productEntitlements {\n" +
            "                 desc\n" +
            "                 id\n" +
            "                 name\n" +
            "                 partner\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               sku\n" +
            "               status\n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             purchaseDate\n" +
            "             rule {\n" +
            "               description\n" +
            "               id\n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             source {\n" +
            "               provider\n" +
            "               ref\n" +
            "               subType\n" +
            "               type\n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             startDate\n" +
            "             status {\n" +
            "               subType\n" +
            "               type\n" +
            "               \n" +
            "             }\n" +
            "             \n" +
            "             type\n" +
            "             \n" +
            "           }\n" +
            "           \n" +
            "           defaultPaymentMethod {\n" +
            "             __typename\n" +
            "             ... on PaymentCard {\n" +
            "               alternateName\n" +
            "               billingAddress {\n" +
            "                 city\n" +
            "                 country\n" +
            "                 postalCode\n" +
            "                 state\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               brand\n" +
            "               cardType\n" +
            "               country\n" +
            "               expiryMonth\n" +
            "               expiryYear\n" +
            "               firstSix\n" +
            "               isCorporate\n" +
            "               isDefault\n" +
            "               isShared\n" +
            "               issuer\n" +
            "               lastFour\n" +
            "               metadata {\n" +
            "                 isTest\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               ownerFullName\n" +
            "               partner\n" +
            "               paymentMethodId\n" +
            "               schemeTransactionIdentifier\n" +
            "               type\n" +
            "               usage\n" +
            "               walletId\n" +
            "               \n" +
            "             }  __typename\n" +
            "             ... on PayPalExpress {\n" +
            "               billingAddress {\n" +
            "                 city\n" +
            "                 country\n" +
            "                 postalCode\n" +
            "                 state\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               isDefault\n" +
            "               isShared\n" +
            "               metadata {\n" +
            "                 isTest\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               partner\n" +
            "               payerInfo {\n" +
            "                 payer\n" +
            "                 payerCountry\n" +
            "                 payerId\n" +
            "                 payerName {\n" +
            "                   firstName\n" +
            "                   lastName\n" +
            "                   middleName\n" +
            "                   suffix\n" +
            "                   \n" +
            "                 }\n" +
            "                 \n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               paymentMethodId\n" +
            "               type\n" +
            "               usage\n" +
            "               walletId\n" +
            "               \n" +
            "             }  __typename\n" +
            "             ... on IDealPayment {\n" +
            "               bankName\n" +
            "               billingAddress {\n" +
            "                 country\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               isDefault\n" +
            "               isShared\n" +
            "               metadata {\n" +
            "                 isTest\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               orderCode\n" +
            "               partner\n" +
            "               paymentMethodId\n" +
            "               shopperBankCode\n" +
            "               type\n" +
            "               usage\n" +
            "               walletId\n" +
            "               \n" +
            "             }  __typename\n" +
            "             ... on DisneyRewards {\n" +
            "               country\n" +
            "               issuer\n" +
            "               maskedCard\n" +
            "               metadata {\n" +
            "                 isTest\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               partner\n" +
            "               paymentMethodId\n" +
            "               type\n" +
            "               walletId\n" +
            "               \n" +
            "             }  __typename\n" +
            "             ... on KlarnaPayment {\n" +
            "               billingAddress {\n" +
            "                 country\n" +
            "                 \n" +
            "               }\n" +
            "               \n" +
            "               customerToken\n" +
            "               fingerprint\n" +
            "               isDefault\n" +
            "               isShared\n" +
            "               orderCode\n" +
            "               partner\n" +
            "               paymentCountry\n" +
            "               paymentMethodId\n" +
            "               type\n" +
            "               usage\n" +
            "               walletId\n" +
            "               \n" +
            "             }\n" +
            "           }\n" +
            "           taxId\n" +
            "           parentalControls {\n" +
            "             isProfileCreationProtected\n" +
            "             \n" +
            "           }\n" +
            "           \n" +
            "           \n" +
            "         }\n" +
            "         \n" +
            "         activeSession {\n" +
            "           device {\n" +
            "             id\n" +
            "             platform\n" +
            "             \n" +
            "           }\n" +
            "           \n" +
            "           entitlements\n" +
            "           inSupportedLocation\n" +
            "           isSubscriber\n" +
            "           location {\n" +
            "             countryCode\n" +
            "             dma\n" +
            "             type\n" +
            "             zipCode\n" +
            "             \n" +
            "           }\n" +
            "           \n" +
            "           portabilityLocation {\n" +
            "             countryCode\n" +
            "             type\n" +
            "             \n" +
            "           }\n" +
            "           \n" +
            "           sessionId\n" +
            "           \n" +
            "         }\n" +
            "         \n" +
            "         \n" +
            "       }\n" +
            "     }\n" +
            "     "

        /**
         * Because the parameter is non-null, a null input is rejected before the body runs. The
         * input itself is not checked here. Missing or invalid fields inside CreateProfileInput
         * only surface when the server answers. Calling init twice with the same input gives two
         * separate objects with the same query text.
         */
        fun init(createProfile: CreateProfileInput) : CreateProfileMutationRequest {
            // The arguments are positional, query first and then variables, to match the
            // constructor's declared order. For example, init(input) yields an instance whose
            // query is QUERY and whose variables is CreateProfileMutationRequestVariables(input).
            // That instance then serializes as {"query": QUERY, "variables": <adapter output for
            // that wrapper>}.
            return CreateProfileMutationRequest(
                QUERY,
                CreateProfileMutationRequestVariables(createProfile)                )
        }
    }
}
