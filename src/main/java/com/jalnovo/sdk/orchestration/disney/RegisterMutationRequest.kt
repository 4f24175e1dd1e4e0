/*
 * Builds the request body for a GraphQL mutation that registers a new account and asks for the
 * full account, session, identity, paywall, token and legal-document state in the same reply. A
 * caller passes a RegistrationInput to the companion factory. The factory pairs it with one fixed
 * query string, and the resulting object is serialized by Moshi into a JSON object with query and
 * variables keys. No state is shared between requests: each call produces an independent immutable
 * value. The only coupling is between the query text, which declares a variable named
 * registration, and the variables object, which must supply a value under that same key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RegisterMutationRequest(
        override val query: String,
        override val variables: RegisterMutationRequestVariables
) : GraphQlRequest<RegisterMutationRequestVariables> {

    /**
     * Holds the factory and the query text together so that callers cannot supply their own query
     * string. Every request built through init carries exactly the same mutation; only the
     * registration input varies. Keeping QUERY private here means the selection set can change in
     * one place. Any code that decodes the response must be updated in step, because a GraphQL
     * server returns only the fields that the query selects. A field left out here arrives
     * missing, and a field added here has to be modelled somewhere to be read.
     */
    internal companion object {
        /**
         * Wraps the caller's input in the variables holder and attaches the constant mutation
         * text. For example, init(input) yields a request whose variables carry input under
         * registration. Once serialized, that becomes {"query": QUERY, "variables":
         * {"registration": {...}}}, assuming the variables class keeps its property name. The key
         * must stay registration because the query declares $registration as RegistrationInput!
         * and passes it to register. A mismatched key, or a null value, would leave that non-null
         * variable unset, and the server would reject the operation before running it. No
         * validation of the input happens here.
         */
        fun init(registration: RegistrationInput): RegisterMutationRequest = RegisterMutationRequest(
                query = QUERY,
                variables = RegisterMutationRequestVariables(
                        registration = registration
                )
        )
        
        /**
         * A raw triple-quoted string treats a bare dollar sign as the start of a Kotlin template,
         * so ${'$'} is used to emit a literal $ for the GraphQL variable syntax. The string is not
         * trimmed, so its leading newline and indentation are sent as-is; GraphQL ignores that
         * whitespace. As a const val it is fixed at compile time. The mutation has no operation
         * name and one required variable. The payment method selections use __typename with inline
         * fragments, so the client can tell which concrete payment type each object is and read
         * the fields chosen for that type.
         */
        private const val QUERY = """
     mutation (${'$'}registration: RegistrationInput!) {
       register(registration: ${'$'}registration) {
         account {
           activeProfile {
             attributes {
               avatar {
                 id
                 userSelected
                 
               }
               
               isDefault
               kidsModeEnabled
               languagePreferences {
                 appLanguage
                 playbackLanguage
                 preferAudioDescription
                 preferSDH
                 subtitleAppearance {
                   backgroundColor
                   backgroundOpacity
                   description
                   font
                   size
                   textColor
                   
                 }
                 
                 subtitleLanguage
                 subtitlesEnabled
                 
               }
               
               playbackSettings {
                 autoplay
                 backgroundVideo
                 prefer133
                 previewAudioOnHome
                 previewVideoOnHome
                 
               }
               
               groupWatch {
                 enabled
                 
               }
               
               parentalControls {
                 kidProofExitEnabled
                 isPinProtected
                 
               }
               
               
             }
             
             avatar {
               encodedId
               groupingId
               id
               images {
                 aspectRatio
                 locales
                 masterHeight
                 masterId
                 masterWidth
                 purpose
                 sourceEntity
                 type
                 url
                 
               }
               
               partnerCharacterId
               partnerContextId
               texts {
                 content
                 field
                 language
                 sourceEntity
                 targetEntity
                 type
                 
               }
               
               type
               
             }
             
             maturityRating {
               ratingSystem
               ratingSystemValues
               contentMaturityRating
               
             }
             
             id
             name
             
           }
           
           attributes {
             blocks {
               expiry
               reason
               
             }
             
             consentPreferences {
               dataElements {
                 name
                 value
                 
               }
               
               id
               identifier
               purposes {
                 consentDate
                 firstTransactionDate
                 id
                 lastTransactionCollectionPointId
                 lastTransactionCollectionPointVersion
                 lastTransactionDate
                 name
                 status
                 totalTransactionCount
                 version
                 
               }
               
               
             }
             
             dssIdentityCreatedAt
             email
             emailVerified
             lastSecurityFlaggedAt
             locations {
               manual {
                 country
                 
               }
               
               purchase {
                 country
                 source
                 
               }
               
               registration {
                 geoIp {
                   country
                   
                 }
                 
                 
               }
               
               
             }
             
             securityFlagged
             tags
             userVerified
             
           }
           
           id
           identities {
             identityId
             providerId
             
           }
           
           profiles {
             attributes {
               avatar {
                 id
                 userSelected
                 
               }
               
               isDefault
               kidsModeEnabled
               languagePreferences {
                 appLanguage
                 playbackLanguage
                 preferAudioDescription
                 preferSDH
                 subtitleAppearance {
                   backgroundColor
                   backgroundOpacity
                   description
                   font
                   size
                   textColor
                   
                 }
                 
                 subtitleLanguage
                 subtitlesEnabled
                 
               }
               
               playbackSettings {
                 autoplay
                 backgroundVideo
                 prefer133
                 previewAudioOnHome
                 previewVideoOnHome
                 
               }
               
               groupWatch {
                 enabled
                 
               }
               
               parentalControls {
                 kidProofExitEnabled
                 isPinProtected
                 
               }
               
               
             }
             
             avatar {
               encodedId
               groupingId
               id
               images {
                 aspectRatio
                 locales
                 masterHeight
                 masterId
                 masterWidth
                 purpose
                 sourceEntity
                 type
                 url
                 
               }
               
               partnerCharacterId
               partnerContextId
               texts {
                 content
                 field
                 language
                 sourceEntity
                 targetEntity
                 type
                 
               }
               
               type
               
             }
             
             maturityRating {
               ratingSystem
               ratingSystemValues
               contentMaturityRating
               
             }
             
             id
             name
             
           }
           
           subscriptions {
             bundle
             expirationDate
             expiryType
             externalIdentity
             freeTrial {
               endDate
               status
               
             }
             
             id
             isActive
             lastSyncDate
             nextRenewalDate
             offer {
               campaignCode
               sessionId
               voucherCode
               zipCode
               
             }
             
             products {
               categoryCodes
               error {
                 code
                 description
                 
               }
               
               id
               name
               orderDetails {
                 billingFrequency
                 guid
                 hasScheduledInvoice
                 latestTransactedInvoice {
                   actualExecutionDate
                   currency
                   discountAmount
                   expectedExecutionDate
                   invoiceStatus
                   invoiceStatusMessage
                   originalExpectedExecutionDate
                   paymentMethod {
                     __typename
                     ... on PaymentCard {
                       alternateName
                       billingAddress {
                         city
                         country
                         postalCode
                         state
                         
                       }
                       
                       brand
                       cardType
                       country
                       expiryMonth
                       expiryYear
                       firstSix
                       isCorporate
                       isDefault
                       isShared
                       issuer
                       lastFour
                       metadata {
                         isTest
                         
                       }
                       
                       ownerFullName
                       partner
                       paymentMethodId
                       schemeTransactionIdentifier
                       type
                       usage
                       walletId
                       
                     }  __typename
                     ... on PayPalExpress {
                       billingAddress {
                         city
                         country
                         postalCode
                         state
                         
                       }
                       
                       isDefault
                       isShared
                       metadata {
                         isTest
                         
                       }
                       
                       partner
                       payerInfo {
                         payer
                         payerCountry
                         payerId
                         payerName {
                           firstName
                           lastName
                           middleName
                           suffix
                           
                         }
                         
                         
                       }
                       
                       paymentMethodId
                       type
                       usage
                       walletId
                       
                     }  __typename
                     ... on IDealPayment {
                       bankName
                       billingAddress {
                         country
                         
                       }
                       
                       isDefault
                       isShared
                       metadata {
                         isTest
                         
                       }
                       
                       orderCode
                       partner
                       paymentMethodId
                       shopperBankCode
                       type
                       usage
                       walletId
                       
                     }  __typename
                     ... on DisneyRewards {
                       country
                       issuer
                       maskedCard
                       metadata {
                         isTest
                         
                       }
                       
                       partner
                       paymentMethodId
                       type
                       walletId
                       
                     }  __typename
                     ... on KlarnaPayment {
                       billingAddress {
                         country
                         
                       }
                       
                       customerToken
                       fingerprint
                       isDefault
                       isShared
                       orderCode
                       partner
                       paymentCountry
                       paymentMethodId
                       type
                       usage
                       walletId
                       
                     }
                   }
                   subTotalAmount
                   taxAmount
                   totalAmount
                   unitPrice
                   
                 }
                 
                 productId
                 scheduledInvoice {
                   actualExecutionDate
                   currency
                   discountAmount
                   expectedExecutionDate
                   invoiceStatus
                   invoiceStatusMessage
                   originalExpectedExecutionDate
                   paymentMethod {
                     __typename
                     ... on PaymentCard {
                       alternateName
                       billingAddress {
                         city
                         country
                         postalCode
                         state
                         
                       }
                       
                       brand
                       cardType
                       country
                       expiryMonth
                       expiryYear
                       firstSix
                       isCorporate
                       isDefault
                       isShared
                       issuer
                       lastFour
                       metadata {
                         isTest
                         
                       }
                       
                       ownerFullName
                       partner
                       paymentMethodId
                       schemeTransactionIdentifier
                       type
                       usage
                       walletId
                       
                     }  __typename
                     ... on PayPalExpress {
                       billingAddress {
                         city
                         country
                         postalCode
                         state
                         
                       }
                       
                       isDefault
                       isShared
                       metadata {
                         isTest
                         
                       }
                       
                       partner
                       payerInfo {
                         payer
                         payerCountry
                         payerId
                         payerName {
                           firstName
                           lastName
                           middleName
                           suffix
                           
                         }
                         
                         
                       }
                       
                       paymentMethodId
                       type
                       usage
                       walletId
                       
                     }  __typename
                     ... on IDealPayment {
                       bankName
                       billingAddress {
                         country
                         
                       }
                       
                       isDefault
                       isShared
                       metadata {
                         isTest
                         
                       }
                       
                       orderCode
                       partner
                       paymentMethodId
                       shopperBankCode
                       type
                       usage
                       walletId
                       
                     }  __typename
                     ... on DisneyRewards {
                       country
                       issuer
                       maskedCard
                       metadata {
                         isTest
                         
                       }
                       
                       partner
                       paymentMethodId
                       type
                       walletId
                       
                     }  __typename
                     ... on KlarnaPayment {
                       billingAddress {
                         country
                         
                       }
                       
                       customerToken
                       fingerprint
                       isDefault
                       isShared
                       orderCode
                       partner
                       paymentCountry
                       paymentMethodId
                       type
                       usage
                       walletId
                       
                     }
                   }
                   subTotalAmount
                   taxAmount
                   totalAmount
                   unitPrice
                   
                 }
                 
                 seasonalRenew
                 
               }
               
               partner
               productEntitlements {
                 desc
                 id
                 name
                 partner
                 
               }
               
               sku
               status
               
             }
             
             purchaseDate
             rule {
               description
               id
               
             }
             
             source {
               provider
               ref
               subType
               type
               
             }
             
             startDate
             status {
               subType
               type
               
             }
             
             type
             
           }
           
           defaultPaymentMethod {
             __typename
             ... on PaymentCard {
               alternateName
               billingAddress {
                 city
                 country
                 postalCode
                 state
                 
               }
               
               brand
               cardType
               country
               expiryMonth
               expiryYear
               firstSix
               isCorporate
               isDefault
               isShared
               issuer
               lastFour
               metadata {
                 isTest
                 
               }
               
               ownerFullName
               partner
               paymentMethodId
               schemeTransactionIdentifier
               type
               usage
               walletId
               
             }  __typename
             ... on PayPalExpress {
               billingAddress {
                 city
                 country
                 postalCode
                 state
                 
               }
               
               isDefault
               isShared
               metadata {
                 isTest
                 
               }
               
               partner
               payerInfo {
                 payer
                 payerCountry
                 payerId
                 payerName {
                   firstName
                   lastName
                   middleName
                   suffix
                   
                 }
                 
                 
               }
               
               paymentMethodId
               type
               usage
               walletId
               
             }  __typename
             ... on IDealPayment {
               bankName
               billingAddress {
                 country
                 
               }
               
               isDefault
               isShared
               metadata {
                 isTest
                 
               }
               
               orderCode
               partner
               paymentMethodId
               shopperBankCode
               type
               usage
               walletId
               
             }  __typename
             ... on DisneyRewards {
               country
               issuer
               maskedCard
               metadata {
                 isTest
                 
               }
               
               partner
               paymentMethodId
               type
               walletId
               
             }  __typename
             ... on KlarnaPayment {
               billingAddress {
                 country
                 
               }
               
               customerToken
               fingerprint
               isDefault
               isShared
               orderCode
               partner
               paymentCountry
               paymentMethodId
               type
               usage
               walletId
               
             }
           }
           taxId
           parentalControls {
             isProfileCreationProtected
             
           }
           
           
         }
         
         activeSession {
           device {
             id
             platform
             
           }
           
           entitlements
           inSupportedLocation
           isSubscriber
           location {
             countryCode
             dma
             type
             zipCode
             
           }
           
           portabilityLocation {
             countryCode
             type
             
           }
           
           sessionId
           
         }
         
         identity {
           attributes {
             blocks {
               expiry
               reason
               
             }
             
             createdAt
             dateOfBirth
             emailVerified
             lastSecurityFlaggedAt
             legalAssertions
             securityFlagged
             marketingPreferences {
               disneyPlus {
                 communicationSettings {
                   email {
                     allowsOtherInformation
                     allowsSpecialOffers
                     allowsUpdates
                     doubleOptInRequired
                     doubleOptedIn
                     
                   }
                   
                   
                 }
                 
                 
               }
               
               espnPlus {
                 communicationSettings {
                   email {
                     allowsOtherInformation
                     allowsSpecialOffers
                     allowsUpdates
                     doubleOptInRequired
                     doubleOptedIn
                     
                   }
                   
                   
                 }
                 
                 
               }
               
               
             }
             
             swid
             trustedDeviceId
             
           }
           
           email
           id
           
         }
         
         paywall {
           assertions {
             documentCode
             requiresActiveConsent
             requiresActiveReview
             
           }
           
           context
           paywallHash
           skus {
             campaign {
               campaignCode
               voucherCode
               
             }
             
             entitlements
             groups
             introPrice {
               length
               price
               unit
               
             }
             
             name
             orderPrice {
               adjustmentTimeLength
               adjustmentTimeUnit
               orderDiscountAmount
               orderItems {
                 price {
                   discountAmount
                   subtotalAmount
                   taxAmount
                   totalAmount
                   
                 }
                 
                 sku {
                   billingType
                   categories
                   currency
                   currencyCode
                   productType
                   
                 }
                 
                 subscriptionPeriod
                 subscriptionTimeUnit
                 
               }
               
               orderSubTotal
               orderTaxAmount
               orderTotalAmount
               paymentRequired
               
             }
             
             productType
             sku
             
           }
           
           
         }
         
         token {
           accessToken
           accessTokenType
           expiresIn
           refreshToken
           tokenType
           
         }
         
         documents {
           legal {
             disclosureCode
             requiresActiveConsent
             requiresActiveReview
             content {
               text
               links {
                 documentCode
                 start
                 href
                 label
                 legalDoc {
                   documentText
                   links {
                     start
                     href
                     label
                     
                   }
                   
                   
                 }
                 
                 
               }
               
               
             }
             
             
           }
           
           marketing {
             code
             displayCheckbox
             checked
             textId
             text
             links {
               documentCode
               start
               href
               text
               
             }
             
             
           }
           
           newsletters {
             group {
               name
               newsLetters {
                 name
                 checked
                 text
                 textId
                 links {
                   documentCode
                   start
                   href
                   text
                   
                 }
                 
                 lists {
                   name
                   checked
                   text
                   textId
                   links {
                     documentCode
                     start
                     href
                     text
                     
                   }
                   
                   
                 }
                 
                 
               }
               
               
             }
             
             
           }
           
           
         }
         
         actionGrant
         
       }
     }
     """
    }
}
