/*
 * Builds the request body for a GraphQL mutation that creates a profile through the
 * create-profile-with-action-grant operation and asks the server to return the updated account and
 * the active session. The caller supplies only the input object. The companion's init pairs that
 * input with a fixed query text and wraps it in a variables object whose one property is named to
 * match the query's variable. The data class implements GraphQlRequest, so code that sends such
 * requests can read query and variables without knowing which operation they belong to. Moshi
 * generates the adapter that serializes the object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProfileWithActionGrantMutationRequest(
    override val query: String,
    override val variables: CreateProfileWithActionGrantMutationRequestVariables
) : GraphQlRequest<CreateProfileWithActionGrantMutationRequestVariables> {
    /**
     * Holds the query text and the factory in the companion object. Every instance shares them,
     * and init is called on the class itself, as in
     * CreateProfileWithActionGrantMutationRequest.init(input). QUERY is private, so init is the
     * only way outside code gets this text into a request.
     */
    companion object {
        /**
         * This is a raw string, so ${'$'} is needed wherever the query must contain a literal
         * dollar sign; a bare $createProfile would be read by Kotlin as string interpolation. The
         * mutation declares one non-null variable of type CreateProfileWithActionGrantInput! and
         * passes it to the field's createProfile argument. The profile field set appears twice,
         * once for activeProfile and once for each entry of profiles, so editing one usually means
         * making the same edit to the other. Each paymentMethod and defaultPaymentMethod selects
         * __typename and five inline fragments, so the response shows which concrete type each
         * object is and carries only that type's fields. Indentation and blank lines stay in the
         * string, since there is no trimIndent, but a GraphQL parser ignores them as whitespace.
         */
        private const val QUERY = """
     mutation (${'$'}createProfile: CreateProfileWithActionGrantInput!) {
       createProfileWithActionGrant(createProfile: ${'$'}createProfile) {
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
         
         
       }
     }
     """

        /**
         * Builds the request for one create-profile call. QUERY goes in unchanged, and the input
         * is wrapped in a variables object under the property createProfile, the same name as the
         * query's $createProfile variable. A GraphQL server binds variables by name, so renaming
         * either side alone would leave the required variable without a value, and the server
         * would reject the request. The parameter is a non-null Kotlin type, which matches the !
         * on the variable's type in the query. Each call returns a new request object, and nothing
         * is cached between calls.
         */
        fun init(createProfile: CreateProfileWithActionGrantInput) =
            CreateProfileWithActionGrantMutationRequest(
                query = QUERY,
                variables = CreateProfileWithActionGrantMutationRequestVariables(
                    createProfile = createProfile,
                ),
            )
    }
}
