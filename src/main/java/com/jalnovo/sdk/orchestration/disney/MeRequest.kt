/*
 * Builds the GraphQL request for the `me` root field in a single query. The query covers the
 * account with its active and other profiles, subscriptions and default payment method, plus the
 * identity, the active session, a paywall for a purchase context, and legal, marketing and
 * newsletter documents. The companion's init pairs the fixed QUERY text with a MeRequestVariables
 * holding the two paywall arguments and returns a MeRequest. As a GraphQlRequest, that object
 * carries the query text and variables to whatever sends it. Moshi's generated adapter turns it
 * into a JSON body, and the object holds no state beyond its two read-only properties.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.internal.graphql.GraphQlRequest
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen generates a JSON adapter for this class, so serializing an instance yields an
 * object whose query and variables members come from the two constructor properties. Those same
 * properties fulfil the GraphQlRequest contract, typed to MeRequestVariables. The constructor
 * accepts any query text, so pairing it with QUERY is left to init.
 */
@JsonClass(generateAdapter = true)
class MeRequest(override val query: String, override val variables: MeRequestVariables): GraphQlRequest<MeRequestVariables> {
    /**
     * Holds the shared query text and the factory, so a request can be built through
     * MeRequest.init without first having an instance.
     */
    companion object {
        /**
         * This is a raw string, where Kotlin would read a bare dollar sign as the start of a
         * template. Writing ${'$'} emits a literal $ for the GraphQL variable names. Each ${"\n"}
         * only adds a blank line, which GraphQL ignores as whitespace, as it does the leading
         * newline and indentation kept here without trimIndent. Both declared variables lack !, so
         * they are optional, and only the paywall field reads them. Payment methods appear in both
         * invoices of each product's orderDetails and in defaultPaymentMethod. Each of these asks
         * for __typename plus one inline fragment per concrete type, so the response carries the
         * fields of whichever type the server returns.
         */
        const val QUERY =
            """
    query(${'$'}purchaseContext: PurchaseContext, ${'$'}purchaseContextId: String) {
      me {
        account {
          activeProfile {
            attributes {
              avatar {
                id
                userSelected
              }
              ${"\n"}              isDefault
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
                ${"\n"}                subtitleLanguage
                subtitlesEnabled
              }
              ${"\n"}              playbackSettings {
                autoplay
                backgroundVideo
                prefer133
                previewAudioOnHome
                previewVideoOnHome
              }
              ${"\n"}              groupWatch {
                enabled
              }
              ${"\n"}              parentalControls {
                kidProofExitEnabled
                isPinProtected
              }
              ${"\n"}            }
            ${"\n"}            avatar {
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
              ${"\n"}              partnerCharacterId
              partnerContextId
              texts {
                content
                field
                language
                sourceEntity
                targetEntity
                type
              }
              ${"\n"}              type
            }
            ${"\n"}            maturityRating {
              ratingSystem
              ratingSystemValues
              contentMaturityRating
              maxRatingSystemValue
              isMaxContentMaturityRating
            }
            ${"\n"}            flows {
              star {
                eligibleForOnboarding
                isOnboarded
              }
              ${"\n"}            }
            ${"\n"}            id
            name
            isAge21Verified
          }
          ${"\n"}          attributes {
            blocks {
              expiry
              reason
            }
            ${"\n"}            consentPreferences {
              dataElements {
                name
                value
              }
              ${"\n"}              id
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
              ${"\n"}            }
            ${"\n"}            dssIdentityCreatedAt
            email
            emailVerified
            lastSecurityFlaggedAt
            locations {
              manual {
                country
              }
              ${"\n"}              purchase {
                country
                source
              }
              ${"\n"}              registration {
                geoIp {
                  country
                }
                ${"\n"}              }
              ${"\n"}            }
            ${"\n"}            securityFlagged
            tags
            userVerified
          }
          ${"\n"}          id
          identities {
            identityId
            providerId
          }
          ${"\n"}          profiles {
            attributes {
              avatar {
                id
                userSelected
              }
              ${"\n"}              isDefault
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
                ${"\n"}                subtitleLanguage
                subtitlesEnabled
              }
              ${"\n"}              playbackSettings {
                autoplay
                backgroundVideo
                prefer133
                previewAudioOnHome
                previewVideoOnHome
              }
              ${"\n"}              groupWatch {
                enabled
              }
              ${"\n"}              parentalControls {
                kidProofExitEnabled
                isPinProtected
              }
              ${"\n"}            }
            ${"\n"}            avatar {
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
              ${"\n"}              partnerCharacterId
              partnerContextId
              texts {
                content
                field
                language
                sourceEntity
                targetEntity
                type
              }
              ${"\n"}              type
            }
            ${"\n"}            maturityRating {
              ratingSystem
              ratingSystemValues
              contentMaturityRating
              maxRatingSystemValue
              isMaxContentMaturityRating
            }
            ${"\n"}            flows {
              star {
                eligibleForOnboarding
                isOnboarded
              }
              ${"\n"}            }
            ${"\n"}            id
            name
            isAge21Verified
          }
          ${"\n"}          subscriptions {
            bundle
            expirationDate
            expiryType
            externalIdentity
            freeTrial {
              endDate
              status
            }
            ${"\n"}            id
            isActive
            lastSyncDate
            nextRenewalDate
            offer {
              campaignCode
              sessionId
              voucherCode
              zipCode
            }
            ${"\n"}            products {
              categoryCodes
              error {
                code
                description
              }
              ${"\n"}              id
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
                      ${"\n"}                      brand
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
                      ${"\n"}                      ownerFullName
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
                      ${"\n"}                      isDefault
                      isShared
                      metadata {
                        isTest
                      }
                      ${"\n"}                      partner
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
                        ${"\n"}                      }
                      ${"\n"}                      paymentMethodId
                      type
                      usage
                      walletId
                    }  __typename
                    ... on IDealPayment {
                      bankName
                      billingAddress {
                        country
                      }
                      ${"\n"}                      isDefault
                      isShared
                      metadata {
                        isTest
                      }
                      ${"\n"}                      orderCode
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
                      ${"\n"}                      partner
                      paymentMethodId
                      type
                      walletId
                    }  __typename
                    ... on KlarnaPayment {
                      billingAddress {
                        country
                      }
                      ${"\n"}                      customerToken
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
                ${"\n"}                productId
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
                      ${"\n"}                      brand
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
                      ${"\n"}                      ownerFullName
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
                      ${"\n"}                      isDefault
                      isShared
                      metadata {
                        isTest
                      }
                      ${"\n"}                      partner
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
                        ${"\n"}                      }
                      ${"\n"}                      paymentMethodId
                      type
                      usage
                      walletId
                    }  __typename
                    ... on IDealPayment {
                      bankName
                      billingAddress {
                        country
                      }
                      ${"\n"}                      isDefault
                      isShared
                      metadata {
                        isTest
                      }
                      ${"\n"}                      orderCode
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
                      ${"\n"}                      partner
                      paymentMethodId
                      type
                      walletId
                    }  __typename
                    ... on KlarnaPayment {
                      billingAddress {
                        country
                      }
                      ${"\n"}                      customerToken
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
                ${"\n"}                seasonalRenew
              }
              ${"\n"}              partner
              productEntitlements {
                desc
                id
                name
                partner
              }
              ${"\n"}              sku
              status
            }
            ${"\n"}            purchaseDate
            rule {
              description
              id
            }
            ${"\n"}            source {
              provider
              ref
              subType
              type
            }
            ${"\n"}            startDate
            status {
              subType
              type
            }
            ${"\n"}            type
          }
          ${"\n"}          defaultPaymentMethod {
            __typename
            ... on PaymentCard {
              alternateName
              billingAddress {
                city
                country
                postalCode
                state
              }
              ${"\n"}              brand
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
              ${"\n"}              ownerFullName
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
              ${"\n"}              isDefault
              isShared
              metadata {
                isTest
              }
              ${"\n"}              partner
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
                ${"\n"}              }
              ${"\n"}              paymentMethodId
              type
              usage
              walletId
            }  __typename
            ... on IDealPayment {
              bankName
              billingAddress {
                country
              }
              ${"\n"}              isDefault
              isShared
              metadata {
                isTest
              }
              ${"\n"}              orderCode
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
              ${"\n"}              partner
              paymentMethodId
              type
              walletId
            }  __typename
            ... on KlarnaPayment {
              billingAddress {
                country
              }
              ${"\n"}              customerToken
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
          flows {
            star {
              isOnboarded
            }
            ${"\n"}          }
          ${"\n"}          parentalControls {
            isProfileCreationProtected
          }
          ${"\n"}        }
        ${"\n"}        identity {
          attributes {
            blocks {
              expiry
              reason
            }
            ${"\n"}            createdAt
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
                  ${"\n"}                }
                ${"\n"}              }
              ${"\n"}              espnPlus {
                communicationSettings {
                  email {
                    allowsOtherInformation
                    allowsSpecialOffers
                    allowsUpdates
                    doubleOptInRequired
                    doubleOptedIn
                  }
                  ${"\n"}                }
                ${"\n"}              }
              ${"\n"}            }
            ${"\n"}            swid
            trustedDeviceId
          }
          ${"\n"}          email
          id
        }
        ${"\n"}        activeSession {
          device {
            id
            platform
          }
          ${"\n"}          entitlements
          inSupportedLocation
          isSubscriber
          location {
            countryCode
            dma
            type
            zipCode
          }
          ${"\n"}          portabilityLocation {
            countryCode
            type
          }
          ${"\n"}          sessionId
        }
        ${"\n"}        paywall(purchaseContext: ${'$'}purchaseContext,purchaseContextId: ${'$'}purchaseContextId) {
          assertions {
            documentCode
            requiresActiveConsent
            requiresActiveReview
          }
          ${"\n"}          context
          paywallHash
          skus {
            campaign {
              campaignCode
              voucherCode
            }
            ${"\n"}            entitlements
            groups
            introPrice {
              length
              price
              unit
            }
            ${"\n"}            name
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
                ${"\n"}                sku {
                  billingType
                  categories
                  currency
                  currencyCode
                  productType
                }
                ${"\n"}                subscriptionPeriod
                subscriptionTimeUnit
              }
              ${"\n"}              orderSubTotal
              orderTaxAmount
              orderTotalAmount
              paymentRequired
              offerId
            }
            ${"\n"}            productType
            sku
            offerId
            subscriptionId
            paywallEvent
          }
          ${"\n"}        }
        ${"\n"}        documents {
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
                  ${"\n"}                }
                ${"\n"}              }
              ${"\n"}            }
            ${"\n"}          }
          ${"\n"}          marketing {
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
            ${"\n"}          }
          ${"\n"}          newsletters {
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
                ${"\n"}                lists {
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
                  ${"\n"}                }
                ${"\n"}              }
              ${"\n"}            }
            ${"\n"}          }
          ${"\n"}        }
        ${"\n"}       }
     }
  """
        /**
         * Wraps the two arguments in MeRequestVariables and pairs them with QUERY, building a new
         * request on each call. Either argument may be null and is passed through unchanged.
         * Because the query declares both variables without !, the request stays valid whether or
         * not they carry values.
         */
        fun init(purchaseContext: PurchaseContext?, purchaseContextId: String?): MeRequest =
            MeRequest(QUERY, MeRequestVariables(purchaseContext, purchaseContextId))
    }
}
