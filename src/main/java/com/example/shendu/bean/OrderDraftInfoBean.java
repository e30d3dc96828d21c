/*
 * Holds an order draft as plain data, split into a back part with one history string and a front
 * part with ticket details. The front part nests holders for the parties, the guarantees, the
 * acceptance, the amount and the ratings. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for each class, so none of them holds logic. Every field is a String or a
 * nested holder, and an unset field stays null.
 */
package com.example.shendu.bean;

import lombok.Data;

@Data
public class OrderDraftInfoBean {
    private BackDTO back;
    private FrontDTO front;

    @Data
    public static class BackDTO {
        private String history;
    }

    @Data
    public static class FrontDTO {
        private String ticketNumber;
        private TicketGuaranteeInformationDTO ticketGuaranteeInformation;
        private String transferred;
        private String displayDateTime;
        private AcceptanceGuaranteeInformationDTO acceptanceGuaranteeInformation;
        private AmountOfTicketDTO amountOfTicket;
        private String transactionContractNo;
        private AcceptanceInformationDTO acceptanceInformation;
        private PayeeDTO payee;
        private TicketIssuerDTO ticketIssuer;
        private String ticketStatus;
        private AccepteeInformationDTO accepteeInformation;
        /**
         * Issue, expiry and display times are kept as raw strings, so no date format or ordering
         * between them is checked here.
         */
        private String issueDateTime;
        private String expiredDateTime;
        /**
         * Fields beginning with a capital letter still get Lombok accessors such as getAC02 and
         * getNotes.
         */
        private String AC02;
        private RatingInformationDTO ratingInformation;
        private String AC01;
        private String Notes;

        @Data
        public static class RatingInformationDTO {
            /**
             * The X suffix keeps these rating holders apart from FrontDTO's party classes of the
             * same base names. The two rating classes have identical fields but remain separate
             * types.
             */
            private TicketIssuerDTOX ticketIssuer;
            private AccepteeInformationDTOX accepteeInformation;

            @Data
            public static class TicketIssuerDTOX {
                private String ratingSubject;
                private String maturityDateOfRating;
                private String creditRating;
            }

            @Data
            public static class AccepteeInformationDTOX {
                private String ratingSubject;
                private String maturityDateOfRating;
                private String creditRating;
            }
        }

        @Data
        public static class AccepteeInformationDTO {
            private String bankNo;
            private String fullName;
            private String accountNumber;
            private String bankOfDeposit;
        }

        @Data
        public static class TicketIssuerDTO {
            private String bankNo;
            private String fullName;
            private String accountNumber;
            private String bankOfDeposit;
        }

        @Data
        public static class PayeeDTO {
            private String bankNo;
            private String fullName;
            private String accountNumber;
            private String bankOfDeposit;
        }

        @Data
        public static class AcceptanceInformationDTO {
            private String promiseOfDrawer;
            private String dateOfAcceptance;
            private String acceptanceByAcceptor;
        }

        @Data
        public static class AmountOfTicketDTO {
            /**
             * Both forms of the amount are strings, and nothing here checks that they agree.
             */
            private String Upper;
            private String Digits;
        }

        @Data
        public static class AcceptanceGuaranteeInformationDTO {
            private String accountOfGuarantor;
            private String nameOfGuarantor;
            private String dateTimeOfGuarantor;
            private String bankNoOfGuarantor;
            private String addressOfGuarantor;
            private String bankNameOfGuarantor;
        }

        @Data
        public static class TicketGuaranteeInformationDTO {
            private String accountOfGuarantor;
            private String nameOfGuarantor;
            private String dateTimeOfGuarantor;
            private String bankNoOfGuarantor;
            private String addressOfGuarantor;
            private String bankNameOfGuarantor;
        }
    }
}
